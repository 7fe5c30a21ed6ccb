/*
 * Loads the stations of one trip through FetchStationCoroutine in the given scope, waits for them,
 * and hands the list to the activity to redraw its path.
 */
package app.metro.ui

import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MetroPathLoader(
    private val scope: CoroutineScope,
    private val activity: MetroPathActivity,
    private val tripId: Int
)
{
    suspend operator fun invoke()
    {
        val trackStationsList = scope
            .async
            { FetchStationCoroutine(activity,tripId).invoke() }.await()
        activity.updatePath(trackStationsList,false)
        val currentIndex = activity.currentIndex
    }
}
