/*
 * Sets the keyboard behaviour on an activity's window.
 */
package utils

import android.app.Activity
import android.view.WindowManager

/** Window set-up shared by the screens. */
object ScreenUtils {
    /** The window resizes for the keyboard, which stays hidden until a field is touched. */
    fun prepare(activity: Activity) {
        // The adjust and state flags sit in separate bits, so OR keeps both.
        activity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }
}
