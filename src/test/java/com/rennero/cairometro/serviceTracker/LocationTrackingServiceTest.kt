/*
 * Tests the tracking service's notification and MetroPathActivity. The first test waits for
 * database seeding and starts the service. It then supplies the trip rows both to the repository
 * and to the service's in-memory tracks, and posts a notification. It checks that the
 * notification's PendingIntent opens the route screen for the tracked trip, then launches that
 * screen from the very same intent. The second test shows that opening the route screen with an
 * ordinary intent stops a running service.
 */
package com.rennero.cairometro.serviceTracker

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.MetroType
import androidx.room.RoomDatabase
import app.di.ApplicationComponent
import app.metro.MetroTrack
import com.rennero.cairometro.App
import app.metro.ParentMetroLineInfo
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity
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

/** The tracking service's notification and the route screen it opens. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingServiceTest {

    private fun track(index: Int, id: Int, name: String) =
        MetroTrack(index, id, name, 1, "Line 1", 30.0, 31.0, false, false, 2f, MetroType.METRO, 1)

    /** Opens the database, which seeds it in the background, and waits for its last price row. */
    private fun seeded() {
        val app = RuntimeEnvironment.getApplication() as App
        // The Room database is reached through the application's component; asking for
        // readableDatabase opens it, which starts the seeding.
        val db = ((app.generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase).openHelper.readableDatabase
        // Seeding runs in the background, so the count is polled until the row with id 12 is
        // present.
        await { db.query("SELECT count(*) FROM StationPrice WHERE id = 12").use { it.moveToFirst(); it.getInt(0) } == 1 }
    }

    @Test
    fun theNotificationOpensTheTrackedRouteFromTheService() {
        seeded()
        // startCommand runs onStartCommand with flags 0 and start id 1; the running flag is
        // expected to be set by then.
        val controller = Robolectric.buildService(LocationTrackingService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        assertTrue(LocationTrackingService.isRunning)
        val rows = listOf(track(0, 1, "Helwan"), track(1, 2, "Ain Helwan"), track(2, 3, "Helwan University"))
        runBlocking { service.metroTrackingRepository.insertTracks(rows) }
        // the trip's rows as ActionDispatcher's else-branch hands them to the service
        service.tracks.addAll(rows)
        service.updateNotification("Helwan - Helwan University", "approaching Helwan University", false)

        val manager = service.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(LocationTrackingService.NOTIFICATION_ID)
        assertEquals("approaching Helwan University", shadowOf(notification).contentText.toString())
        // savedIntent is the Intent the PendingIntent was built from, so its component and extras
        // can be checked directly.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MetroPathActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("isFromService", false))
        // The destination is 3, the id of the last row, Helwan University.
        assertEquals(3, opened.getIntExtra("toStationId", 0))
        // the route opened from the service shows the trip and can't be saved as a road
        val activity = Robolectric.buildActivity(MetroPathActivity::class.java, opened).setup().get()
        await { activity.adapter?.items?.isNotEmpty() == true }
        // the trip's rows and then the ids load the route; once both have ended, its description
        // is shown once
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        @Suppress("UNCHECKED_CAST")
        val legs = activity.adapter!!.items as List<ParentMetroLineInfo>
        assertEquals(listOf(1), legs.map { it.lineNumber })
        // The subtitle is the one leg's lineInfo followed by a trailing space.
        assertEquals("${legs[0].lineInfo} ", (activity.binding.subtitleView as TextView).text.toString())
        // A route opened from the service hides the secondary icon, so it can't be saved as a
        // road.
        assertEquals(View.GONE, activity.binding.secondaryIcon.visibility)
        controller.destroy()
        assertFalse(LocationTrackingService.isRunning)
    }

    @Test
    fun openingAnotherRouteStopsTheTracking() {
        // No seeding or rows are needed here; only the running service matters.
        Robolectric.buildService(LocationTrackingService::class.java).create().startCommand(0, 1)
        val app = RuntimeEnvironment.getApplication()
        // This intent carries no isFromService extra, unlike the notification's.
        Robolectric.buildActivity(MetroPathActivity::class.java,
            Intent(app, MetroPathActivity::class.java).putExtra("fromStationId", 1).putExtra("toStationId", 3)).setup()

        // Robolectric records each stopService call, and nextStoppedService returns the oldest
        // one.
        val stopped = shadowOf(app).nextStoppedService
        assertEquals(LocationTrackingService::class.java.name, stopped.component!!.className)
    }
}
