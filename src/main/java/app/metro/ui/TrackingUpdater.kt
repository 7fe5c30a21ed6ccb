/*
 * Rebuilds the tracking map state from the latest saved tracks: the first and last entries become
 * the start and end points, and the device's last location becomes the current point. It starts a
 * prefetch for that state without waiting, posts the distance between start and end on the main
 * thread, and writes both station names and that distance into the distance text.
 */
package app.metro.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.location.Location
import app.metro.PathTrack
import app.metro.PointLocation
import app.mvi.processor.prefetchPage
import utils.formatDistance
import androidx.lifecycle.viewModelScope
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrackingUpdater(
    private val activity: MetroTrackingActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    // The Java activity launches it as a coroutine block: new TrackingUpdater(this, null).
    constructor(activity: MetroTrackingActivity, continuation: Continuation<*>?) : this(activity)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() } as (Continuation<Unit>) -> Any?)(continuation)

    suspend operator fun invoke()
    {
        activity.pendingItems.clear()
        // Only the first emission of getTracks is taken; the list must be non-empty, since first()
        // and last() below throw on an empty list.
        activity.pendingItems.addAll(activity.viewModel.metroTrackRepo.getTracks().first())
        val first = activity.pendingItems.first()
        val last = activity.pendingItems.last()
        val startPoint = PointLocation(first.latitude,first.longitude)
        val endPoint = PointLocation(last.latitude,last.longitude)
        // With no known location the current point falls back to 0.0, 0.0.
        val currentLocation = PointLocation(activity.lastLocation?.latitude ?:0.0,activity.lastLocation?.longitude ?:0.0)
        activity.mapState = PathTrack(1,startPoint,endPoint,currentLocation,first.stationName, last.stationName)
        val viewModel = activity.viewModel
        val mapState = activity.mapState!!
        // Launched in viewModelScope, the prefetch is not awaited and can outlive this call.
        viewModel.viewModelScope.launch { viewModel.prefetchPage(mapState) }

        val results = FloatArray(1)
        // distanceBetween writes the distance in meters into results[0], and a one-slot array
        // leaves out the bearings. The value is a straight line between the two end stations, not
        // the length along the route: two stations about 2 km apart give roughly 2000 however the
        // track bends.
        Location.distanceBetween(
            startPoint.latitude, startPoint.longitude,
            endPoint.latitude, endPoint.longitude,
            results
        )
        val originalDistance = results[0] // Distance in meters

        withContext(Dispatchers.Main)
        {
            activity.postDistance(originalDistance)
        }
        activity.binding.distanceText.text = " \u0645\u0646 " + " " + first.stationName  + " " + "\u0627\u0644\u0649" + " " + last.stationName  +" " + "المسافه حوالى" + " " + formatDistance(originalDistance)
    }
}
