/*
 * Routes each value collected from a flow to a receiver chosen by the integer kind fixed at
 * construction. The owner is cast to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException when it is used. Kinds 0 to 2 serve the data store: forwarding to a producer
 * channel, unwrapping cached read states and refreshing the cache. Higher kinds push sessions,
 * distances, station details, lists and loading results into UI and service objects. List and
 * Resource values go to handleList and handleResult, which switch on kind again to pick their
 * target.
 */
package app.datastore

import android.location.Location
import android.os.Looper
import action.Action
import android.util.Log
import androidx.core.content.ContextCompat
import app.data.Resource
import app.data.ResourceError
import app.data.ResourceLoading
import app.data.ResourceSuccess
import app.home.HomeFragment
import app.metro.PathTrack
import app.mvi.processor.ActionViewModel
import app.mvi.processor.LinesViewModel
import app.mvi.processor.SubscriptionsViewModel
import app.roads.RoadsShownBlock
import app.session.SessionData
import app.session.SessionRepository
import app.state.AllLinesReceived
import app.state.AllMetroSubscriptionsReceived
import app.state.AllStationsReceived
import app.state.MetroSubscriptionsError
import app.state.MetroSubscriptionsLoading
import app.state.StationsByLineError
import app.state.StationsByLineLoading
import app.state.StationsError
import app.state.StationsLoading
import app.stations.StationDetails
import app.stations.StationDialog
import app.stations.StationQuery
import app.stations.StationSheet
import app.tracking.DistanceBlock
import app.metro.ui.LocationUpdateCallback as TrackingLocationCallback
import app.viewmodel.StationsViewModel
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import com.rennero.cairometro.serviceTracker.LocationTrackingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import navigation.NavArgs

/**
 * Flow collector shared by several parts of the app; [kind] selects what is
 * done with each collected value and [owner] is the object it acts on.
 */
internal class ActionDispatcher(val kind: Int, val owner: Any?) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any kind not listed here (13 or more, or negative) is treated as a location-tracking
        // list.
        when (kind) {
            // Kind 0 forwards into the producer channel used by FlowLauncher; send suspends while
            // the channel buffer is full.
            0 -> (owner as ProducerScope<Any?>).send(value)
            1 -> {
                val collector = owner as FlowCollector<Any?>
                // Kind 1 turns a cached State into plain values. A read failure is rethrown to the
                // collector, and a result emits only its value. The Final and UnInitialized states
                // end the flow with an IllegalStateException.
                when (val state = value as State<*>) {
                    is ReadException -> throw state.readException
                    is ReadResult -> collector.emit(state.value)
                    is Final, is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
            2 -> {
                val store = owner as DataStoreImpl
                // Kind 2 re-reads and updates the cache on each notification, unless the cache has
                // reached Final; after that nothing more is read.
                if (store.cache.currentState !is Final) {
                    store.readAndUpdateCache(true)
                }
            }
            3 -> {
                // Kind 3 replaces the repository's current session with each emitted one.
                val session = value as SessionData
                (owner as SessionRepository).currentSession.set(session)
            }
            4 -> {
                val path = value as PathTrack?
                if (path != null) {
                    val activity = owner as MetroTrackingActivity
                    val start = path.start
                    val end = path.end
                    val results = FloatArray(1)
                    // Location.distanceBetween writes the straight-line distance in metres between
                    // start and end into results[0]; identical points give 0.
                    Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results)
                    val distance = results[0]
                    // The distance is shown by DistanceBlock on the main dispatcher, and emit
                    // suspends until that block finishes.
                    withContext(Dispatchers.Main, DistanceBlock(activity, distance))
                }
            }
            5 -> {
                val details = value as StationDetails?
                if (details != null) {
                    (owner as StationSheet).showStation(details)
                }
            }
            6 -> {
                val details = value as StationDetails?
                if (details != null) {
                    (owner as StationDialog).showStation(details)
                }
            }
            // Kinds 7, 9 and anything outside 0..12 go to handleList; kinds 8, 11 and 12 go to
            // handleResult.
            7 -> handleList(value as List<Nothing>)
            8 -> handleResult(value as Resource<List<Nothing>>)
            9 -> handleList(value as List<Nothing>)
            10 -> {
                val query = value as StationQuery
                val processor = owner as ActionViewModel<Action, NavArgs>
                // Kind 10 reduces each query to an action through the processor, then dispatches
                // that action back to the same processor.
                processor.dispatch(processor.reduce(query))
            }
            11 -> handleResult(value as Resource<List<Nothing>>)
            12 -> handleResult(value as Resource<List<Nothing>>)
            else -> handleList(value as List<Nothing>)
        }
    }

    /**
     * Applies a received list to the home fragment, the roads fragment, or the tracking service
     * for every other kind.
     */
    suspend fun handleList(list: List<Nothing>) {
        when (kind) {
            7 -> {
                val fragment = owner as HomeFragment
                // Clearing before adding makes the home list mirror the latest emission instead of
                // growing. An empty emission leaves the list empty.
                fragment.stations.clear()
                fragment.stations.addAll(list)
            }
            9 -> {
                val fragment = owner as MyRoadsFragment
                fragment.adapter.submitList(list)
                // The roads-shown block runs only when at least one road was submitted.
                if (list.isNotEmpty()) {
                    withContext(Dispatchers.Main, RoadsShownBlock(fragment))
                }
            }
            else -> {
                // An empty list changes nothing in the service, not even its location updates.
                if (list.isNotEmpty()) {
                    val service = owner as LocationTrackingService
                    service.tracks.addAll(list)
                    // Start and end names come from the whole track list. If tracks were already
                    // present, the start stays the old first entry.
                    service.startStation = service.tracks.first().stationName
                    service.endStation = service.tracks.last().stationName
                    Log.d("NearestStation", "add data")
                    // The previous callback is unregistered before it is replaced, so this path
                    // never leaves two callbacks receiving updates.
                    service.locationCallback?.let { service.fusedLocationClient.removeLocationUpdates(it) }
                    service.locationCallback = TrackingLocationCallback(3, service)
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, and fine or coarse
                    // location is enough. Without either, no updates are requested, although the
                    // callback has already been replaced.
                    if (ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_FINE_LOCATION") == 0
                        || ContextCompat.checkSelfPermission(service, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    ) {
                        val callback = service.locationCallback
                        if (callback != null) {
                            service.fusedLocationClient.requestLocationUpdates(
                                service.locationRequest,
                                callback,
                                Looper.getMainLooper(),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a loading, success or error Resource onto the matching state of the view model chosen
     * by kind. Kind 12 reaches the lines branch.
     */
    fun handleResult(result: Resource<List<Nothing>>) {
        when (kind) {
            8 -> when (result) {
                is ResourceLoading -> (owner as StationsViewModel).state.value = StationsLoading.INSTANCE
                is ResourceSuccess -> (owner as StationsViewModel).state.value = AllStationsReceived(result.data!!)
                is ResourceError -> (owner as StationsViewModel).state.value = StationsError(result.error)
            }
            11 -> {
                val state = (owner as SubscriptionsViewModel).state
                state.value = when (result) {
                    is ResourceLoading -> MetroSubscriptionsLoading.INSTANCE
                    is ResourceSuccess -> AllMetroSubscriptionsReceived(result.data!!)
                    is ResourceError -> MetroSubscriptionsError(result.error)
                }
            }
            else -> when (result) {
                is ResourceLoading -> (owner as LinesViewModel).state.value = StationsByLineLoading.INSTANCE
                is ResourceSuccess -> (owner as LinesViewModel).state.value = AllLinesReceived(result.data!!)
                is ResourceError -> (owner as LinesViewModel).state.value = StationsByLineError(result.error)
            }
        }
    }
}
