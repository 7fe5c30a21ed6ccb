/*
 * Routes Play services location events by a numeric kind. Kind 1 clears a listener registration
 * and unregisters its key. Kind 2 passes a LocationResult to a StationLocationCallback, whose mode
 * picks the screen or service to update. Every other kind does nothing. The same object also acts
 * as a RemoteCall: accept sends a location settings request to the service in a binder parcel.
 * Because target is cast by kind, its type must match the use: ListenerRegistration for kind 1,
 * LocationResult for kind 2, and LocationSettingsRequest for accept.
 */
package app.location.tracking

import androidx.lifecycle.lifecycleScope
import android.location.Location
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.ListenerHolder.Notifier as ListenerNotifier
import com.google.android.gms.common.api.internal.RemoteCall
import app.core.AdManager
import app.di.MetroType
import app.home.HomeFragment
import app.home.NearbyStationsLoader
import app.metro.MetroTrack
import app.metro.PointLocation
import app.metro.ui.LocationUpdateCallback as StationLocationCallback
import checks.Preconditions2
import com.google.android.gms.common.api.Api.AnyClient as ApiClient
import com.google.android.gms.location.LocationResult
import com.rennero.cairometro.feature_data.presentation.ui.MetroTrackingActivity
import com.rennero.cairometro.feature_data.presentation.ui.fragments.home.HomeFragmentNew
import com.rennero.cairometro.serviceTracker.LocationTrackingService
import cursor.CursorQuery
import haptics.VibrationEffects
import com.google.android.gms.location.LocationCallback as LocationCallbackBase
import com.google.android.gms.location.LocationSettingsRequest as SettingsRequest
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable as ParcelData
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSink
import viewmodel.PathUpdateJob

/** Notifies location callbacks and sends location settings requests to the location service. */
class LocationTaskHandler(
    val kind: Int,
    val target: Any?,
) : ListenerNotifier<LocationCallbackBase>, RemoteCall<ApiClient, Any?> {

    /**
     * Puts the parcel data in target, so this form suits accept, which casts target to a settings
     * request.
     */
    constructor(source: ParcelData, kind: Int) : this(kind, source)

    /**
     * Left empty, so a failed notification is ignored.
     */
    override fun onNotifyListenerFailed() {}

    override fun notifyListener(listener: LocationCallbackBase) {
        when (kind) {
            // Clears the registration and unregisters its listener key
            1 -> {
                // The key is read and the D flag cleared while holding the state's lock, so no
                // other holder of that lock sees the flag cleared without the key. The unregister
                // call runs after the lock is released.
                val state = (target as ListenerRegistration).state
                val ep = synchronized(state) {
                    state.D = false
                    val fusedLocationProviderClient = state.F as ListenerHolder<*>
                    fusedLocationProviderClient.listenerKey
                }
                // If the holder has no key, nothing is unregistered.
                if (ep != null) {
                    (state.G as LocationClient).unregisterListener(ep, 2441)
                }
            }

            // Delivers the location result to the callback's owner
            2 -> {
                // In this kind the listener must be a StationLocationCallback. Its mode, not the
                // listener type, decides which owner cast below is used.
                val targetObj = target as LocationResult
                val taskData = listener as StationLocationCallback
                when (taskData.mode) {
                    // MetroTrackingActivity: remaining time and nearest station
                    0 -> {
                        // A result with no last location is skipped, so neither the activity's
                        // position nor the path changes.
                        val cairoLocation = targetObj.lastLocation
                        if (cairoLocation != null) {
                            val activity = taskData.owner as MetroTrackingActivity
                            activity.currentLocation = cairoLocation
                            val path = activity.trackedPath
                            if (path != null) {
                                val destination = path.destination
                                val destinationLocation = Location("")
                                destinationLocation.setLatitude(destination.latitude)
                                destinationLocation.setLongitude(destination.longitude)
                                // The new fix replaces previousLocation before the estimate is
                                // made. On the first fix there is no earlier point, so no time is
                                // computed.
                                val previousLocation = activity.previousLocation
                                activity.previousLocation = cairoLocation
                                if (previousLocation != null) {
                                    // Dividing the distance moved by 30 gives metres per second
                                    // only if fixes arrive 30 seconds apart. Later lines treat
                                    // remaining as seconds. Example: moving 300 m gives speed 10,
                                    // and 45,000 m to the destination gives 4,500 s.
                                    val speed = previousLocation.distanceTo(cairoLocation) / 30
                                    val remaining = activity.previousLocation!!.distanceTo(destinationLocation) / speed
                                    // With 4,500 s, hours = 1, minutes = 900 / 60 = 15 and seconds
                                    // = 0, so the first format is used.
                                    val hours = (remaining / 3600).toInt()
                                    val minutes = (remaining % 3600 / 60).toInt()
                                    val seconds = (remaining % 60).toInt()
                                    // Larger units appear only when they are non-zero. For 75 s
                                    // the minutes format prints 1 and 15. The text is only logged.
                                    val remainingText = if (hours > 0) {
                                        String.format("%d ساعه, %d دقائق, %d ثوانى", hours, minutes, seconds)
                                    } else if (minutes > 0) {
                                        String.format("%d دقائق, %d ثوانى", minutes, seconds)
                                    } else {
                                        String.format("%d ثوانى", seconds)
                                    }
                                    Log.d("NearestStation", "Estimated remaining time: " + remainingText)
                                }
                                // The tracked path's current point is updated before the update
                                // job is launched, so the job sees the new fix.
                                path.currentPoint = PointLocation(cairoLocation.latitude, cairoLocation.longitude)
                                val viewModel = activity.viewModel
                                val trackedPath = activity.trackedPath!!
                                // The job gets the same path instance read from the activity. The
                                // !! relies on trackedPath still being non-null, as it was checked
                                // above.
                                CursorQuery.launch(
                                    androidx.lifecycle.T_2.f(viewModel),
                                    null,
                                    null,
                                    PathUpdateJob(viewModel, trackedPath, null),
                                    3
                                )
                            }

                            val stations = activity.stations
                            // Pairs each station with its straight-line distance in metres from
                            // the current fix, keeping the list's order.
                            val distances = ArrayList<Pair<MetroTrack, Float>>(stations.size)
                            for (item in stations) {
                                val location = Location("")
                                location.setLatitude(item.latitude)
                                location.setLongitude(item.longitude)
                                distances.add(
                                    Pair(
                                        item,
                                        cairoLocation.distanceTo(location)
                                    )
                                )
                            }

                            // Picks the pair with the smallest distance. If the list is empty the
                            // result is null and nothing is logged.
                            val nearest = distances.minByOrNull { it.second }
                            if (nearest != null) {
                                val currentTrack = nearest.first
                                val distance = nearest.second
                                // Distances are in metres, so 2,340 m is also shown as 2.34 km.
                                Log.d(
                                    "NearestStation",
                                    "The nearest station is: " + currentTrack.stationName + " at " + distance + " m ("
                                            + distance / 1000 + " km)"
                                )
                            }
                        }
                    }

                    // HomeFragment fusedLocationCallback
                    1 -> {
                        val homeFragment = taskData.owner as HomeFragment
                        // Updates are removed before the result is used, so this callback handles
                        // a single fix for the fragment.
                        homeFragment.fusedLocationClient.removeLocationUpdates(taskData)

                        val cairoLocation = targetObj.lastLocation
                        if (cairoLocation != null) {
                            // Nearby stations are loaded for metro and LRT lines only.
                            val list = listOf(MetroType.METRO, MetroType.LRT)
                            val nearbyStationsLoader = NearbyStationsLoader(
                                homeFragment,
                                list,
                                cairoLocation,
                                false,
                                true,
                                null
                            )
                            // The loader runs in the fragment's lifecycleScope, so it is tied to
                            // the fragment's lifecycle.
                            CursorQuery.launch(
                                homeFragment.lifecycleScope,
                                null,
                                null,
                                nearbyStationsLoader,
                                3
                            )
                        }
                    }

                    // HomeFragmentNew fusedLocationCallback
                    2 -> {
                        val task = taskData.owner as HomeFragmentNew
                        // As in the older home fragment, updates are removed first, so only one
                        // result is used here.
                        task.fusedLocationClient.removeLocationUpdates(taskData)

                        val cairoLocation = targetObj.lastLocation
                        if (cairoLocation != null) {
                            val list = listOf(MetroType.METRO, MetroType.LRT)
                            // Gives the same metro and LRT filter to the fragment's own loader.
                            task.loadNearbyStations(cairoLocation, true, list, false)
                        }
                    }

                    // LocationTrackingService serviceLocationCallback
                    else -> {
                        val cairoLocation = targetObj.lastLocation

                        if (cairoLocation != null) {

                            // Every mode other than 0, 1 and 2 is expected to come from the
                            // tracking service.
                            val serviceR = taskData.owner as LocationTrackingService

                            val trackList = serviceR.stations
                            val distances = ArrayList<Pair<MetroTrack, Float>>(trackList.size)
                            for (item in trackList) {
                                val location = Location("")
                                location.setLatitude(item.latitude)
                                location.setLongitude(item.longitude)
                                distances.add(
                                    Pair(
                                        item,
                                        cairoLocation.distanceTo(location)
                                    )
                                )
                            }

                            // Because nearest is non-null only when trackList has at least one
                            // station, trackList.last() below cannot be reached with an empty
                            // list.
                            val nearest = distances.minByOrNull { it.second }

                            if (nearest != null) {

                                val currentTrack = nearest.first
                                val distance = nearest.second
                                // Beyond 1,500 m the rider is told the nearest station and its
                                // formatted distance, and the phone vibrates. Tracking is not
                                // stopped in this case.
                                if (distance > 1500) {

                                    serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك بعيد جدا عن المحطه واقرب محطه من حضرتك هى : " + currentTrack.stationName + " بتبعد عنك حوالى " + AdManager.formatDistance(
                                        distance
                                    ), true)

                                    // Blocks the calling thread for one second before vibrating.
                                    Thread.sleep(1000)

                                    // On API 31 and later the default vibrator comes from
                                    // VibratorManager. Earlier versions, or a null manager result,
                                    // use the vibrator service directly.
                                    val vibrator =
                                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                            ) serviceR.getSystemService("vibrator_manager")
                                                as VibratorManager else null)?.defaultVibrator
                                            ?: (serviceR.getSystemService("vibrator") as Vibrator)
                                    // VibrationEffect exists from API 26. Older devices get a
                                    // plain 1,000 ms vibration.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(VibrationEffects.defaultEffect())
                                    } else {
                                        @Suppress("DEPRECATION")
                                        vibrator.vibrate(1000)
                                    }

                                } else {

                                    // A null isInterchange counts as false. This branch covers
                                    // only interchange stations within 500 m.
                                    if (distance < 500 && currentTrack.isInterchange == true) {

                                        // Looks up the next station by the track's own index plus
                                        // one. This works only if index matches the station's
                                        // position in trackList. For the last station the result
                                        // is null.
                                        val nextStation = trackList.getOrNull(currentTrack.index + 1)

                                        val currentStationName = currentTrack.stationName
                                        val currentStationId = currentTrack.stationId
                                        val nextStationLineId = nextStation?.lineId
                                        // Holds the next station's lineName, which is shown to the
                                        // rider as the place to change to.
                                        val nextStationName = nextStation?.lineName

                                        val currentStationLineId = currentTrack.lineId

                                        if (nextStation != null) {

                                            serviceR.setCurrentStation(currentStationId)

                                            // A different line id on the next station means a
                                            // change of line: the alarm sounds for three seconds
                                            // with an alerting notification. Otherwise the rider
                                            // gets a quieter notice with the flag set to false.
                                            if (nextStationLineId != currentStationLineId) {

                                                serviceR.startAlarm()

                                                serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك قربت على محطه " + currentStationName + " المفروض هتنزل هنا وهتحول " + nextStationName, true)

                                                Thread.sleep(3000)

                                                serviceR.stopAlarm()

                                            } else {

                                                serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك بتقرب من محطه : " + currentStationName + "", false)

                                            }
                                            // Tracking goes on: the service is not stopped here
                                            return
                                        } else {
                                            // An interchange with no next station is treated as
                                            // the end of the trip. The alarm starts, and the code
                                            // then falls through to the shutdown steps below.
                                            serviceR.setCurrentStation(currentStationId)
                                            serviceR.startAlarm()
                                            serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك قربت على محطه " + currentStationName + " المفروض هتنزل هنا نتمنى لك رحله ممتعه ", true)
                                            Thread.sleep(3000)
                                        }

                                    } else {

                                        // Compares station ids: the last station in the list
                                        // against the nearest one.
                                        val lastStationName = trackList.last().stationId
                                        val biggestStationName = currentTrack.stationId
                                        val currentStationName = currentTrack.stationName

                                        // Within 500 m of the final station the trip is treated as
                                        // finished. Example: the nearest is the last station at
                                        // 420 m.
                                        if (lastStationName == biggestStationName && distance < 500) {

                                            serviceR.setCurrentStation(biggestStationName)

                                            serviceR.startAlarm()

                                            serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك قربت على محطه " + currentStationName + " المفروض هتنزل هنا نتمنى لك رحله ممتعه ", true)

                                            Thread.sleep(1000)

                                        } else {

                                            // Any other station within 1,500 m just updates the
                                            // current station and shows a quiet progress notice.
                                            serviceR.setCurrentStation(biggestStationName)

                                            serviceR.updateNotification(serviceR.fromStation + " - " + serviceR.toStation, " حضرتك بتقرب من محطه : " + currentStationName + "", false)

                                            // Tracking goes on: the service is not stopped here
                                            return
                                        }

                                    }

                                    // Reached only on arrival at the final station. The alarm
                                    // stops, then after 10 seconds the service stops itself.
                                    serviceR.stopAlarm()
                                    Thread.sleep(10000)
                                    serviceR.stopSelf()

                                }

                            }

                        }
                    }
                }
            }

            else -> {
            }
        }

    }

    // Writes the settings request and a result callback into the parcel and sends it to the service
    override fun accept(request: ApiClient, completion: Any) {
        // The completion must be a TaskCompletionSource of Void. The request must be a
        // LocationServiceClient whose service is an AppMeasurementComponent.
        val sink = completion as CompletionSink<Void>
        val service = request as LocationServiceClient
        val cairoLocationListener = target as SettingsRequest?
        Preconditions2.checkArgument(
            cairoLocationListener != null,
            "locationSettingsRequest can't be null"
        )
        // The service is fetched only after the non-null check on the settings request.
        val binder = service.getService() as AppMeasurementComponent
        // The stub wraps the task sink. Its binder is written into the parcel so the remote side
        // can reach it.
        val callbackStub = SettingsCallbackStub(sink)
        val parcel = binder.b3()
        // Writes in this order: the request, the callback binder, then a null string. The
        // receiving side must read the fields in the same order.
        ParcelHelper.writeParcelable(parcel, cairoLocationListener)
        parcel.writeStrongBinder(callbackStub)
        parcel.writeString(null)
        binder.P3(parcel, 63)
    }
}
