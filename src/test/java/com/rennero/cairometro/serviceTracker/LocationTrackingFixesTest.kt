package com.rennero.cairometro.serviceTracker

import android.Manifest
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import app.di.MetroType
import app.metro.MetroTrack
import com.rennero.cairometro.MainLooperWait
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The service's fixes along a tracked trip become its notifications, and arrival stops it. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingFixesTest {

    /**
     * Every track shares longitude 31.24 with the fixes from at(), so distance to a station
     * depends on latitude alone.
     */
    private fun track(index: Int, id: Int, name: String, line: Int, lat: Double, interchange: Boolean) =
        MetroTrack(index, id, name, line, "Line $line", lat, 31.24, interchange, false, 2f, MetroType.METRO, 1)

    /**
     * Builds a GPS fix at the given latitude and the tracks' shared longitude.
     */
    private fun at(lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = 31.24
        time = System.currentTimeMillis()
        // Robolectric's idleFor moves SystemClock forward, so each fix carries an elapsed time
        // about two seconds past the last one.
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun fixesAlongTheRouteNotifyApproachChangeOfLineFarAwayAndArrival() {
        // Robolectric denies permissions until they are granted, so fine location is granted
        // before the start command asks for updates.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val controller = Robolectric.buildService(LocationTrackingService::class.java).create()
        val service = controller.get()
        runBlocking {
            // runBlocking makes sure the rows are stored before startCommand loads them.
            service.metroTrackingRepository.insertTracks(listOf(
                track(0, 1, "Helwan", 1, 30.00, false),
                track(1, 2, "Sadat", 1, 30.05, true),
                track(2, 3, "Opera", 2, 30.10, false)))
        }
        // the start loads the trip's rows (ActionDispatcher's else-branch) and requests the updates
        controller.startCommand(0, 1)
        val locations = shadowOf(service.getSystemService(LocationManager::class.java))
        // simulateLocation only reaches listeners that are already registered, so this waits for
        // the service's request first.
        MainLooperWait.await { locations.locationUpdateListeners.isNotEmpty() }
        // Start and end stations come from the first and last track.
        assertEquals("Helwan", service.startStation)
        assertEquals("Opera", service.endStation)

        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // One degree of latitude is about 111 km, so 30.001 lies about 111 m from Helwan and
        // 30.051 about as far from Sadat. 30.5 is some 44 km past Opera, and 30.101 puts the fix
        // about 111 m from Opera.
        val texts = listOf(30.001, 30.051, 30.5, 30.101).map { lat ->
            // fixes come at the request's one-second interval
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            locations.simulateLocation(at(lat))
            // idle runs the listener callback and the notification update it posts before the text
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            // All updates reuse NOTIFICATION_ID, so each read returns the latest text of the same
            // notification.
            shadowOf(notifications.getNotification(LocationTrackingService.NOTIFICATION_ID)).contentText.toString()
        }

        assertTrue(texts[0], texts[0].contains("بتقرب من محطه : Helwan"))
        assertTrue(texts[1], texts[1].contains("Sadat") && texts[1].contains("هتحول Line 2"))
        // The far-away fix still names Opera, the trip's end.
        assertTrue(texts[2], texts[2].contains("بعيد جدا") && texts[2].contains("Opera"))
        assertTrue(texts[3], texts[3].contains("Opera") && texts[3].contains("رحله ممتعه"))
        // The arrival fix leaves Opera's id, 3, as the current station.
        assertEquals(3, service.currentStationId)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertFalse(LocationTrackingService.isRunning)
    }
}
