/*
 * Runs the offline route screen, MetroPathActivity, on the seeded database. One route keeps a
 * single list, and a route with a shorter transfer option gets two pager tabs. A route page waits
 * for DataSync to end before it builds its legs. A route saved as a road reopens from
 * MyRoadsFragment and can be deleted there. The track control writes the trip, starts
 * LocationTrackingService and opens MetroTrackingActivity. Every test first waits for the seed's
 * last price row, and reads results through raw counts or the activity's fields.
 */
package com.rennero.cairometro.feature_data.presentation.ui

import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import androidx.viewpager2.widget.ViewPager2
import app.adapter.PagerAdapterImpl
import app.database.init.DataSync
import app.bindings.TextItemBaseBinding
import app.di.ApplicationComponent
import app.metro.ParentMetroLineInfo
import app.metro.PathStep
import app.metro.UserStationInfo
import base.BindingViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.rennero.cairometro.App
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.R
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import app.di.MetroType
import app.metro.MetroTrack
import com.rennero.cairometro.serviceTracker.LocationTrackingService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The offline route, its two tabs, saving it as a road and reopening/deleting it, tracking it. */
@RunWith(RobolectricTestRunner::class)
class MetroPathActivityTest {

    /**
     * Lazy, so the database is opened only on the first query, from inside a test. A new test
     * instance gets a new handle.
     */
    private val db by lazy {
        val app = RuntimeEnvironment.getApplication() as App
        ((app.generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase).openHelper.readableDatabase
    }

    /**
     * Returns column 0 of the first row, so it suits single-value queries such as count(*). use
     * closes the cursor.
     */
    private fun count(sql: String) = db.query(sql).use { c: Cursor -> c.moveToFirst(); c.getInt(0) }

    /** Opens the database, which seeds it in the background, and waits for its last price row. */
    private fun seeded() = await { count("SELECT count(*) FROM StationPrice WHERE id = 12") == 1 }

    /**
     * This overload reopens a route from an intent taken as is, such as one started from the saved
     * roads list.
     */
    private fun route(intent: Intent) = Robolectric.buildActivity(MetroPathActivity::class.java, intent).setup().get()

    /**
     * Builds the route intent from two station ids only.
     */
    private fun route(from: Int, to: Int) = route(
        Intent(RuntimeEnvironment.getApplication(), MetroPathActivity::class.java)
            .putExtra("fromStationId", from).putExtra("toStationId", to)
    )

    @Test
    fun helwanToDokkiRidesLineOneToSadatThenLineTwoAtTheSeededPrice() {
        // The route is asked for only after seeding ends, so it is computed over the full station
        // tables.
        seeded()
        val activity = route(1, 43)
        // The fare title is empty until the route is ready, so waiting for text is waiting for the
        // route.
        await { (activity.binding.sectionTitle as TextView).text.isNotEmpty() }

        assertEquals((1..19).toList() + listOf(44, 43), activity.steps.map { it.stationId })
        @Suppress("UNCHECKED_CAST")
        val legs = activity.adapter!!.items as List<ParentMetroLineInfo>
        assertEquals(listOf(1, 2), legs.map { it.lineNumber })
        // the second leg starts at the interchange where the rider changes
        assertEquals(listOf(19, 44, 43), legs[1].stationsList.map { (it as UserStationInfo).stationId })
        assertEquals(View.VISIBLE, activity.binding.contentList.visibility)
        // 21 stations: the seeded metro fare for up to 23 stations
        assertEquals("15 " + activity.getString(R.string.pound), (activity.binding.sectionTitle as TextView).text.toString())
        // The footer shows the distance rounded with Math.rint, which rounds halves to the even
        // integer.
        assertTrue(activity.distance > 20)
        assertEquals("${Math.rint(activity.distance).toInt()} " + activity.getString(R.string.km),
            (activity.binding.footerText as TextView).text.toString())
    }

    @Test
    fun whenTheShorterRouteNeedsAChangeBothRoutesGetATab() {
        seeded()
        // Nasser to Cairo University: five stops with a change at Sadat, or eight on line 3
        val activity = route(20, 41)
        val pager = activity.binding.pager as ViewPager2
        await { pager.adapter != null }

        // Each page fragment carries its route as the parcelable "pathList" argument.
        val pages = (pager.adapter as PagerAdapterImpl).fragments.map {
            (it as Fragment).requireArguments().getParcelableArrayList<PathStep>("pathList")!!
        }
        assertEquals(listOf(20, 19, 44, 43, 42, 41), pages[0].map { it.stationId })
        assertEquals(setOf(1, 2), pages[0].map { it.lineId }.toSet())
        assertEquals(9, pages[1].size)
        assertEquals(setOf(3), pages[1].map { it.lineId }.toSet())
        // With two routes the single list is hidden and the pager shown instead.
        assertEquals(View.GONE, activity.binding.contentList.visibility)
        assertEquals(View.VISIBLE, pager.visibility)
        val tabs = activity.binding.tabBar as TabLayout
        assertEquals(2, tabs.tabCount)
        assertEquals(activity.getString(R.string.route_less_transfers), tabs.getTabAt(1)!!.text)
        // the first page lists the two legs of its route, the second the one leg on line 3
        val root = activity.binding.rootLayout
        // ViewPager2 creates page fragments only after layout, so the root is measured and laid
        // out before the page is selected. Pages are found under the "f" plus position tag. A null
        // result lets await try again.
        val pageLegs = { page: Int ->
            root.measure(1080, 1920)
            root.layout(0, 0, 1080, 1920)
            pager.currentItem = page
            (activity.supportFragmentManager.findFragmentByTag("f$page")?.view as RecyclerView?)?.adapter?.itemCount
        }
        await { pageLegs(0) == 2 }
        await { pageLegs(1) == 1 }
    }

    @Test
    fun aRoutePageBuildsItsLegsOnlyOnceTheSeedingHasEnded() {
        seeded()
        // Any sync still running must finish before begin starts a new one that the page has to
        // wait for.
        await { DataSync.isComplete.value }
        DataSync.begin()
        val activity = route(20, 41)
        val pager = activity.binding.pager as ViewPager2
        await { pager.adapter != null }
        val root = activity.binding.rootLayout
        root.measure(1080, 1920)
        root.layout(0, 0, 1080, 1920)
        await { activity.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val page = activity.supportFragmentManager.findFragmentByTag("f0")!!.view as RecyclerView
        // two seconds, in which an unseeded wait would have built the legs
        repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals(0, page.adapter!!.itemCount)

        // Once end(true) is called, the waiting page builds its two legs.
        DataSync.end(true)
        await { page.adapter!!.itemCount == 2 }
    }

    @Test
    fun aSavedRoadReopensTheSameRouteFromMyRoadsAndItsDeleteRemovesIt() {
        seeded()
        val original = route(1, 43)
        await { original.adapter?.itemCount == 2 }
        // The secondary icon opens the save dialog; the road is saved under the name typed in.
        original.binding.secondaryIcon.performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextInputLayout>(R.id.nameLayout)!!.editText!!.setText("Work")
        dialog.findViewById<View>(R.id.actionButton)!!.performClick()
        // One PathStep row for each of the route's 21 stations.
        await { count("SELECT count(*) FROM PathStep") == 21 }
        assertEquals(1, count("SELECT count(*) FROM Road WHERE name = 'Work'"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val roads = MyRoadsFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, roads).commitNow()
        val list = roads.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        await { list.adapter!!.itemCount == 1 }
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)
        // RecyclerView binds rows only after layout, so the list is measured and laid out before
        // row 0 is read.
        val row = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder).binding as TextItemBaseBinding

        // Tapping the row starts the route screen with isFromRoad set. Building it from that
        // intent must give the same stations.
        row.container.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertTrue(open.getBooleanExtra("isFromRoad", false))
        val reopened = route(open)
        await { reopened.adapter?.itemCount == 2 }
        assertEquals(original.steps.map { it.stationId }, reopened.steps.map { it.stationId })
        // A reopened road hides the save icon.
        assertEquals(View.GONE, reopened.binding.secondaryIcon.visibility)

        // The row's image view deletes the road, emptying both the list and the Road table.
        row.imageView.performClick()
        await { list.adapter!!.itemCount == 0 }
        assertEquals(0, count("SELECT count(*) FROM Road"))
    }

    @Test
    fun theTrackControlWritesTheTripStartsTheServiceAndOpensTheTrackingScreen() {
        seeded()
        val app = RuntimeEnvironment.getApplication() as App
        val tracks = (app.generatedComponent() as ApplicationComponent).metroTrackRepositoryProvider.get() as v6.MetroTrackRepository
        // an earlier, longer trip's last row
        runBlocking { tracks.insertTracks(listOf(MetroTrack(50, 99, "Earlier", 4, "LRT", 30.0, 31.0, false, false, 5f, MetroType.LRT, 0))) }
        val activity = route(1, 43)
        await { activity.adapter?.itemCount == 2 }

        activity.findViewById<View>(R.id.trackTrip)!!.performClick()
        // The tracking screen is started only after the trip is written, so its start marks the
        // point where the tracks can be read.
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals((1..19).toList() + listOf(44, 43), runBlocking { tracks.getTracks().first() }.map { it.stationId })
        val service = shadowOf(app).nextStartedService
        assertEquals(LocationTrackingService::class.java.name, service.component!!.className)
        // Robolectric records started services without running them, so the recorded intent is run
        // by hand. This checks that the service goes to the foreground with NOTIFICATION_ID.
        val started = Robolectric.buildService(LocationTrackingService::class.java, service).create().startCommand(0, 1).get()
        assertEquals(LocationTrackingService.NOTIFICATION_ID, shadowOf(started).lastForegroundNotificationId)
        assertEquals(MetroTrackingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
