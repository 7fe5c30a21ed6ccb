package com.rennero.cairometro.feature_data.presentation.ui

import android.Manifest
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

/** J18: the tracking screen shows the trip's ends, its distance and its line's colour. */
@RunWith(RobolectricTestRunner::class)
class MetroTrackingActivityTest {

    @Test
    fun showsTheTrackedTripAndItsLineColour() {
        val app = RuntimeEnvironment.getApplication() as App
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val db = ((app.generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase).openHelper.readableDatabase
        await { db.query("SELECT count(*) FROM StationPrice WHERE id = 12").use { it.moveToFirst(); it.getInt(0) } == 1 }
        val repository = Robolectric.buildService(LocationTrackingService::class.java).create().get().metroTrackingRepository
        runBlocking {
            repository.insertTracks(listOf(
                MetroTrack(0, 1, "Helwan", 1, "Line 1", 29.849, 31.334, false, false, 2f, MetroType.METRO, 1),
                MetroTrack(1, 2, "Ain Helwan", 1, "Line 1", 29.862, 31.325, false, false, 2f, MetroType.METRO, 1)))
        }

        val activity = Robolectric.buildActivity(MetroTrackingActivity::class.java).setup().get()
        await { activity.binding.firstLabel.text.contains("Ain Helwan") }
        val text = activity.binding.firstLabel.text.toString()
        assertTrue(text, text.startsWith(" من ") && text.contains("المسافه"))
        await { activity.binding.cardView.backgroundTintList != null }
        assertEquals(app.getColor(R.color.blue), activity.binding.cardView.backgroundTintList!!.defaultColor)
    }
}
