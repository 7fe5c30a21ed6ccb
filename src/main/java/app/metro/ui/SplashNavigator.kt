/*
 * Holds the splash screen for the activity's configured delay, then opens MainActivity and
 * finishes the splash so back navigation skips it.
 */
package app.metro.ui

import android.content.Intent
import android.util.Log
import app.core.AdManager.adLoadInProgress
import app.core.AdManager.adShowCount
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.feature_data.presentation.ui.SplashScreenActivity
import kotlinx.coroutines.delay

class SplashNavigator(
    private val activity: SplashScreenActivity
)
{
    suspend operator fun invoke()
    {
        // delay returns at once for a zero or negative value, so navigation is then immediate.
        delay(activity.splashDelayMillis.toLong())
        val adHasLoaded = adShowCount
        val show = adLoadInProgress
        Log.e("shagsagsjasas ", show.toString())
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}
