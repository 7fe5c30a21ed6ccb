package utils

import android.content.Context
import android.widget.Toast
import app.core.AdManager

/** A short toast with [message]. */
fun Context.displayMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

/** The distance in metres as the app shows it (AdManager.formatDistance). */
fun formatDistance(distance: Float): String = AdManager.formatDistance(distance)

/** Whether every one of [permissions] is granted (AdManager.hasPermissions). */
fun Context.hasPermissions(vararg permissions: String): Boolean = AdManager.hasPermissions(this, *permissions)
