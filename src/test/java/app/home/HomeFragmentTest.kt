/*
 * Runs the older home screen in a set-up MainActivity under Robolectric: each test builds the
 * activity, waits for the seeded database, navigates to homeFragment, then clicks its views and
 * checks toasts, dialogs, started activities or the current destination. Place searches go to a
 * local place server whose URL is passed in a system property, and the @After step clears that
 * property after stopping the server.
 */
package app.home

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.mvi.processor.ObservableViewModel
import androidx.room.RoomDatabase
import app.di.ApplicationComponent
import com.rennero.cairometro.App
import androidx.lifecycle.ViewModelProvider
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.R
import geo.LatLng
import app.di.MetroType
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import ralrevel.RalreVelDialog
import ralrevel.ResultsDialog
import tomtom.TomTomServer

/** The picks, place search, nearest station and the cards on the older home screen (the graph's homeFragment). */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private var server: TomTomServer? = null

    @After
    fun stop() {
        server?.stop()
        System.clearProperty("tomtom.api.url")
    }

    /**
     * Building a new activity on each call gives each test a fresh screen, and navigation waits
     * until the StationPrice row with id 12 exists.
     */
    private fun openHome(): HomeFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        val db = ((activity.application as App).generatedComponent() as ApplicationComponent).databaseDelegate.get() as RoomDatabase
        await { db.openHelper.readableDatabase.query("SELECT id FROM StationPrice WHERE id = 12").use { it.count == 1 } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.homeFragment)
        // Commits the navigation at once, so the primary fragment read on the next line is the
        // home.
        host.childFragmentManager.executePendingTransactions()
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * Gives the active network Wi-Fi with internet and validated capabilities, so a capability
     * check finds a working connection. It needs the activity, so it is called after openHome.
     */
    private fun online() {
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /**
     * Searches depth-first: the view itself if it is a Button, else the first Button found among
     * its children in order, or null if there is none.
     */
    private fun buttonIn(view: android.view.View): Button? = view as? Button
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { buttonIn(group.getChildAt(it)) } }

    /** The station's name as the app's language shows it. */
    private fun stationName(home: HomeFragment, englishName: String) = runBlocking {
        (home.processor() as LinesViewModel).getStations(listOf(MetroType.METRO, MetroType.LRT)).first()
    }.first { it.englishName == englishName }.let { if (Locale.getDefault().language == "en") it.englishName else it.name }

    /**
     * A missing dialog or message gives an empty string, so a startsWith check inside await is
     * false, rather than a throw, until the dialog is up.
     */
    private fun messageOf(dialog: RalreVelDialog?) = dialog?.message?.toString() ?: ""

    @Test
    fun anEmptySearchAsksForTheField() {
        val home = openHome()
        // With the search field left empty, the search action shows the required-field toast.
        home.binding.actionImage.performClick()
        assertEquals(activity.getString(R.string.field_is_required), ShadowToast.getTextOfLatestToast())
    }

    /** Searches the replacement place server for the text from the home's search field; the results dialog is then open. */
    private fun searchFor(text: String): HomeFragment {
        // Port 0 lets the server take any free port, which port() reads back. The property is set
        // before openHome builds the activity.
        server = TomTomServer(0, TomTomServer.DATA)
        System.setProperty("tomtom.api.url", "http://127.0.0.1:${server!!.port()}/")
        val home = openHome()
        online()
        home.binding.searchInput.editText!!.setText(text)
        home.binding.actionImage.performClick()
        home.parentFragmentManager.executePendingTransactions()
        return home
    }

    @Test
    fun aPlaceSearchListsThePlacesAndThePickGivesItsNearestStation() {
        // The padded text must still give the two results awaited below.
        val home = searchFor(" zamalek ")
        val results = home.parentFragmentManager.findFragmentByTag("tag") as ResultsDialog
        // This is a lambda, so each call reads the dialog's current view, which is null until the
        // view is made. Child 1 is the list that follows the message text.
        val list = { (results.view as? android.view.ViewGroup)?.getChildAt(1) as? RecyclerView }
        await { (list()?.adapter?.itemCount ?: 0) == 2 }
        // Without a measure and layout pass the list makes no view holders, and the lookup below
        // returns null.
        list()!!.measure(0, 0); list()!!.layout(0, 0, 1000, 2000)
        // The first row's button hands its item to the pick callback and closes the dialog.
        buttonIn(list()!!.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        await {
            // Pending commits run on each check, so the nearest-station dialog is added before the
            // fragments are searched. The station name follows the app's language.
            home.parentFragmentManager.executePendingTransactions()
            messageOf(home.parentFragmentManager.fragments.filterIsInstance<RalreVelDialog>().firstOrNull()).startsWith("أقرب محطة هي ${stationName(home, "Opera")}،")
        }
    }

    @Test
    fun theResultsOfASearchCloseWhenTheScreenIsRecreated() {
        val home = searchFor("zamalek")
        assertTrue(home.parentFragmentManager.findFragmentByTag("tag") is ResultsDialog)
        // The results dialog dismisses itself when it sees saved state. The host must then be
        // fetched from the recreated activity.
        controller.recreate()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.executePendingTransactions()
        assertNull(host.childFragmentManager.findFragmentByTag("tag"))
    }

    @Test
    fun aSharedPositionNearAStationGivesItAndOpensItInMaps() {
        val home = openHome()
        // Sets a position near Sadat on the activity-scoped view model. The wait also needs the
        // dialog's view, because requireView uses it below.
        ViewModelProvider(activity)[ObservableViewModel::class.java].mutableState.set(LatLng(30.0447, 31.2350))
        await { messageOf(home.searchDialog).startsWith("أقرب محطة هي ${stationName(home, "Sadat")}،") && home.searchDialog?.view != null }
        buttonIn(home.searchDialog!!.requireView())!!.performClick()
        // The dialog's button must start a view intent aimed at the maps app package, with a geo
        // URI.
        val maps = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        assertTrue(maps.data.toString().startsWith("geo:"))
    }

    @Test
    fun eachCardOpensTheScreenItsLabelNames() {
        val home = openHome()
        val controller = NavHostFragment.findNavController(home)
        // Maps each label, in the current language, to the destination it should open. A label
        // missing from the map gives null, and the check fails.
        val screens = mapOf(R.string.trains_title to R.id.trainLinesFragment, R.string.home_card_onboarding to R.id.onBoardingFragment,
            R.string.messages to R.id.messageFragment, R.string.guide_me to R.id.guideMeActivity,
            R.string.home_card_lines to R.id.metroLinesActivity, R.string.home_card_subscriptions to R.id.metroSubscriptionsActivity,
            R.string.home_card_ticket to R.id.ticketCalculationActivity, R.string.my_roads to R.id.myRoadsFragment)
            .mapKeys { activity.getString(it.key) }
        // The text of a card's first child picks the expected destination, and popBackStack
        // returns to home before the next card.
        with(home.binding) { listOf(firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard, seventhCard, eighthCard) }.forEach { card ->
            card.performClick()
            assertEquals(screens[(card.getChildAt(0) as android.widget.TextView).text.toString()], controller.currentDestination!!.id)
            controller.popBackStack()
        }
    }

    @Test
    fun theNearestStationButtonGivesTheStationNearestTheFix() {
        val home = openHome()
        // Permissions are granted before the click, and the GPS fix is simulated after it. The
        // loading dialog's message must then name Nasser.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        home.binding.actionButton.performClick()
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.0540 // at Nasser
            longitude = 31.2388
            time = System.currentTimeMillis()
        })
        await { messageOf(home.loadingDialog).startsWith("أقرب محطة هي ${stationName(home, "Nasser")}،") }
    }
}
