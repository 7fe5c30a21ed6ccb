/*
 * Builds the generated ApplicationComponent by hand, takes LinesViewModel from the Hilt view model
 * map, and submits a search with padded text. Each test starts a local TomTomServer and puts its
 * URL in tomtom.api.url, and the server is stopped and the property cleared after the test. The
 * test polls the main looper until the state leaves LinesLoading and expects two places. It then
 * waits for the full station list and asks getNearestStation for each place.
 */
package app.home

import android.location.Location
import android.os.Looper
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.MetroType
import app.di.ViewModelComponentImpl
import app.state.DataReceived
import app.state.LinesLoading
import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.SearchRequest
import tomtom.TomTomServer

/** A place query goes through the Hilt home view model to the TomTom stand-in; each place's nearest station. */
@RunWith(RobolectricTestRunner::class)
class LinesViewModelTest {
    private lateinit var server: TomTomServer

    @Before
    fun start() {
        server = TomTomServer(0, TomTomServer.DATA)
        System.setProperty("tomtom.api.url", "http://127.0.0.1:${server.port()}/")
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("tomtom.api.url")
    }

    @Test
    fun aPlaceQueryGivesThePlacesAndTheirNearestStations() {
        // A new component for each test gives the view model its own graph, reading the current
        // tomtom.api.url.
        val app = ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        val viewModels = ViewModelComponentImpl(app, ActivityRetainedComponentImpl(app)).hiltViewModelMap
        val viewModel = (viewModels[LinesViewModel::class.java] as dagger.internal.Provider<*>).get() as LinesViewModel
        viewModel.submit(SearchRequest(" zamalek "))
        var state: Any? = null
        // A bounded wait of 200 rounds of 25 ms, about five seconds. If the state is still null or
        // LinesLoading after that, the DataReceived cast below fails.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.uiState.value
            if (state != null && state !is LinesLoading) break
            Thread.sleep(25)
        }
        val places = (state as DataReceived).lines.map { it as Result }
        // Only the part of freeformAddress before the first comma is compared, in server order.
        assertEquals(listOf("Cairo Opera House", "Cairo Tower"), places.map { it.address.freeformAddress!!.substringBefore(',') })

        val nearest = runBlocking {
            var stations = viewModel.getStations(listOf(MetroType.METRO, MetroType.LRT)).first()
            // The loop only ends once 80 or more stations have been read.
            while (stations.size < 80) { // the first-open seed goes on in the background
                Thread.sleep(50)
                stations = viewModel.getStations(listOf(MetroType.METRO, MetroType.LRT)).first()
            }
            places.map { place ->
                val at = Location("").apply { latitude = place.position.lat; longitude = place.position.lon }
                // The nearest station is the first element of the first pair getNearestStation
                // emits, or null if it emits nothing.
                viewModel.getNearestStation(at, stations).firstOrNull()?.first?.englishName
            }
        }
        // Both the opera house and the tower resolve to Opera.
        assertEquals(listOf("Opera", "Opera"), nearest)
    }
}
