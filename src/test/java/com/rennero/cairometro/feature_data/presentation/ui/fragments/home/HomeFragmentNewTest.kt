/*
 * Tests the start-destination home screen under Robolectric with one activity built for each test
 * instance. The station fields are filled through their item-click listeners, and results are read
 * from the fragment's picks, toasts, child dialogs, started activities and navigation state. Tests
 * that use location wait for the database seed first. The recreate test builds its own controller,
 * since the field activity has none to recreate.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.location.Location
import android.location.LocationManager
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.RoomDatabase
import app.di.ApplicationComponent
import app.home.PermissionResultHandler
import com.rennero.cairometro.App
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** The home screen (start destination): picks, swap, show route and the nearest station. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentNewTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and its home
     * fragment.
     */
    private var activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var home = homeOf(activity)

    /**
     * Takes the home from the nav host's child fragments, where it is expected to be the first, as
     * the start destination.
     */
    private fun homeOf(activity: MainActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        as NavHostFragment).childFragmentManager.fragments.first() as HomeFragmentNew

    /**
     * Calls the field's item-click listener with a list backed by its adapter, standing in for a
     * tap on that row of the dropdown.
     */
    private fun pick(field: MaterialAutoCompleteTextView, position: Int) {
        val list = ListView(activity).apply { adapter = field.adapter }
        field.onItemClickListener.onItemClick(list, null, position, 0)
    }

    @Test
    fun swapExchangesThePicksAndShowRouteStartsTheRouteForThePair() {
        assertEquals(R.id.navigation_home, home.findNavControllerId())
        val from = home.binding.fromStationInput.editText as MaterialAutoCompleteTextView
        val to = home.binding.toStationInput.editText as MaterialAutoCompleteTextView
        // Waits for the station list to fill the adapter before any pick is made by position.
        await { (from.adapter?.count ?: 0) >= 35 }
        pick(from, 0)
        pick(to, 4)
        val first = home.fromStation!!
        val fifth = home.toStation!!

        // Swap must move the very same objects, and the assertSame checks below compare
        // references.
        home.binding.swapImageView.performClick()
        assertSame(fifth, home.fromStation)
        assertSame(first, home.toStation)

        home.binding.showRouteButton.performClick()
        home.childFragmentManager.executePendingTransactions()
        // Show route opens the details dialog in the home's child manager. Its button starts the
        // route screen for the pair as swapped.
        val details = home.childFragmentManager.findFragmentByTag(DetailsStationFragment.TAG) as DialogFragment
        details.requireView().findViewById<android.view.View>(R.id.showRouteButton)!!.performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals("com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity", route.component!!.className)
        // After the swap, the from id is the fifth station's and the to id is the first's.
        assertEquals(fifth.stationId, route.getIntExtra("fromStationId", -1))
        assertEquals(first.stationId, route.getIntExtra("toStationId", -1))
        assertEquals(1, route.getIntExtra("metroType", -1))
    }

    @Test
    fun theDetailsAndTheSearchSheetCloseWhenTheScreenIsRecreated() {
        // A controller is kept here because recreate needs it. Both dialogs see saved state in
        // onCreate and dismiss themselves.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        home = homeOf(controller.get())
        val from = home.binding.fromStationInput.editText as MaterialAutoCompleteTextView
        await { (from.adapter?.count ?: 0) >= 35 }
        pick(from, 0)
        pick(home.binding.toStationInput.editText as MaterialAutoCompleteTextView, 4)
        home.binding.showRouteButton.performClick()
        home.binding.searchImageView.performClick()
        home.childFragmentManager.executePendingTransactions()
        controller.recreate()
        home = homeOf(controller.get())
        home.childFragmentManager.executePendingTransactions()
        assertNull(home.childFragmentManager.findFragmentByTag(DetailsStationFragment.TAG))
        assertNull(home.childFragmentManager.findFragmentByTag(SearchBottomSheet.TAG))
    }

    @Test
    fun aPositionNearAStationGivesItAsTheNearest() {
        // The seed is awaited so that the stations exist when the nearest one is looked up.
        awaitSeed()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // Permissions are granted before the click, and the fix comes after it.
        home.binding.nearestStationTextView.performClick()
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.0447 // a few tens of metres from Sadat (Tahrir Square)
            longitude = 31.2350
            time = System.currentTimeMillis()
        })
        await { home.binding.nearestStationTextView.text.startsWith("أقرب محطة هي Sadat") }
        // The nearest station also becomes the from pick.
        assertTrue(home.fromStation!!.englishName == "Sadat")
    }

    @Test
    fun aSharedGeoLinkGivesItsNearestStation() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // The online capabilities are set before the activity opened with the geo link is built.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        awaitSeed()
        activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:30.0540,31.2388?q=Nasser"))).setup().get()
        home = homeOf(activity)
        await { home.binding.nearestStationTextView.text.startsWith("أقرب محطة هي Nasser") }
    }

    @Test
    fun theCardsFollowTheGraphAndTheGuideNeedsTwoStations() {
        val controller = NavHostFragment.findNavController(home)
        // The graph's home node must route these action ids to the guide and train lines screens.
        assertEquals(R.id.guideMeActivity, controller.graph.findNode(R.id.navigation_home)!!.getAction(2131361865)!!.destinationId)
        assertEquals(R.id.trainLinesFragment, controller.graph.findNode(R.id.navigation_home)!!.getAction(2131361872)!!.destinationId)
        home.binding.tertiaryCard.performClick()
        // The guide card, with no stations picked, shows a toast asking for both.
        assertEquals(activity.getString(R.string.enter_source_station_and_destination_station), ShadowToast.getTextOfLatestToast())
        home.binding.middleCard.performClick()
        assertEquals(R.id.onBoardingFragment, controller.currentDestination!!.id)
        // The commit runs so the onboarding fragment has its view, a single TextView holding the
        // onboarding text.
        home.parentFragmentManager.executePendingTransactions()
        val page = home.parentFragmentManager.primaryNavigationFragment!!.requireView() as android.widget.TextView
        assertEquals(activity.getString(R.string.onboarding_text), page.text.toString())
    }

    @Test
    fun anOfferOpensTheOffersPageWithItsPicture() {
        home.binding.secondOfferImageView.performClick()
        val controller = NavHostFragment.findNavController(home)
        assertEquals(R.id.offersFragment, controller.currentDestination!!.id)
        // The offer's picture reaches the page as the IMG argument.
        assertEquals(R.drawable.img_nbe, controller.currentBackStackEntry!!.arguments!!.getInt("IMG"))
    }

    @Test
    fun aDeniedPermissionShowsTheLocationPermissionToast() {
        // A result map that denies fine location is handed straight to the handler.
        PermissionResultHandler(home).j(mapOf(Manifest.permission.ACCESS_FINE_LOCATION to false))
        assertEquals(activity.getString(R.string.please_enable_location_permission), ShadowToast.getTextOfLatestToast())
    }

    /** The first-open seed goes on in the background: its last row is the price with id 12. */
    private fun awaitSeed() {
        val db = ((activity.application as App).generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase
        await { db.openHelper.readableDatabase.query("SELECT id FROM StationPrice WHERE id = 12").use { it.count == 1 } }
    }

    /**
     * Reads the id of the destination that the home's nav controller is on.
     */
    private fun HomeFragmentNew.findNavControllerId() =
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination!!.id
}
