/*
 * A coroutine body that writes a formatted distance into the tracking activity's distance text.
 */
package app.tracking

import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import kotlinx.coroutines.CoroutineScope
import utils.formatDistance

/** Main-thread block of ActionDispatcher kind 4: shows the trip's straight-line distance. */
class DistanceBlock(private val activity: MetroTrackingActivity, private val distance: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This touches a view, so it must run on the main thread.
        activity.binding.distanceText.text = formatDistance(distance)
    }
}
