package com.rennero.cairometro.feature_data.presentation.ui

import android.Manifest
import android.os.Looper
import androidx.core.widget.addTextChangedListener
import com.google.android.material.appbar.MaterialToolbar
import androidx.room.RoomDatabase
import app.di.ApplicationComponent
import app.di.MetroType
import app.metro.MetroTrack
import com.rennero.cairometro.App
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.R
import com.rennero.cairometro.serviceTracker.LocationTrackingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tracking screen shows its title, the trip's ends, its distance and its line's colour, then rests. */
@RunWith(RobolectricTestRunner::class)
class MetroTrackingActivityTest {

    @Test
    fun showsTheTrackedTripAndItsLineColour() {
        val app = RuntimeEnvironment.getApplication() as App
        // Robolectric's shadow application denies permissions that are not granted, so both
        // location permissions are granted before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val db = ((app.generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase).openHelper.readableDatabase
        // Waits for the seed's last price row, as the other tests do, before writing tracks.
        await { db.query("SELECT count(*) FROM StationPrice WHERE id = 12").use { it.moveToFirst(); it.getInt(0) } == 1 }
        // The repository is taken from a created service so the rows go where the service keeps
        // its tracks.
        val repository = Robolectric.buildService(LocationTrackingService::class.java).create().get().metroTrackingRepository
        runBlocking {
            repository.insertTracks(listOf(
                MetroTrack(0, 1, "Helwan", 1, "Line 1", 29.849, 31.334, false, false, 2f, MetroType.METRO, 1),
                MetroTrack(1, 2, "Ain Helwan", 1, "Line 1", 29.862, 31.325, false, false, 2f, MetroType.METRO, 1)))
        }

        val activity = Robolectric.buildActivity(MetroTrackingActivity::class.java).setup().get()
        await { activity.binding.firstLabel.text.contains("Ain Helwan") }
        val text = activity.binding.firstLabel.text.toString()
        // The label is passed as the assert's message, so a failure shows the text actually shown.
        assertTrue(text, text.startsWith(" من ") && text.contains("المسافه"))
        await { activity.binding.cardView.backgroundTintList != null }
        assertEquals(app.getColor(R.color.blue), activity.binding.cardView.backgroundTintList!!.defaultColor)
        assertEquals(app.getString(R.string.tracking_channel), activity.findViewById<MaterialToolbar>(R.id.toolbar)!!.title)
        // with no new position the screen rests: once the saved track is read back, the label is
        // not written again
        val idle = { repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        idle()
        var writes = 0
        // Registered only after the first idle, so any text change counted here happened after the
        // screen had already settled.
        activity.binding.firstLabel.addTextChangedListener(afterTextChanged = { writes++ })
        idle()
        assertEquals(0, writes)
    }
}
