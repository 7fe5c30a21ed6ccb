/*
 * Serves a set status and body from a local HttpServer whose URL goes through transit.api.url. The
 * test takes TrainLinesViewModel from a hand-built Hilt graph, submits DefaultArgs and polls until
 * the state leaves TrainsLoading. A JSON array has to come out as AllTrainsReceived with the ids
 * in order. A 500 has to come out as TrainsError wrapping an HttpException with that code.
 */
package app.mvi.processor

import android.os.Looper
import app.args.DefaultArgs
import app.di.ActivityRetainedComponentImpl
import app.di.ApplicationComponent
import app.di.ViewModelComponentImpl
import app.state.AllTrainsReceived
import app.state.TrainsError
import app.state.TrainsLoading
import com.rennero.cairometro.feature_data.data.remote.model.train.Train
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The trains view model from the Hilt graph, over TrainApi pointed at a local server. */
@RunWith(RobolectricTestRunner::class)
class TrainLinesViewModelTest {
    private lateinit var server: HttpServer
    /**
     * The handler reads status and body at request time, so each test sets them before calling
     * stateOfAllTrains.
     */
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, and server.address.port reports the one chosen.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of the UTF-8 body, which matches what is
            // written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("transit.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("transit.api.url")
    }

    private fun stateOfAllTrains(): Any? {
        // A new component on every call makes the graph read the transit.api.url just set.
        val app = ApplicationComponent(ApplicationContextModule(RuntimeEnvironment.getApplication()))
        val viewModels = ViewModelComponentImpl(app, ActivityRetainedComponentImpl(app)).hiltViewModelMap
        val viewModel = (viewModels[TrainLinesViewModel::class.java] as dagger.internal.Provider<*>).get()
            as TrainLinesViewModel
        viewModel.submit(DefaultArgs)
        // Up to 200 rounds of 25 ms. The first state that is neither null nor TrainsLoading is
        // returned, and running out of rounds throws.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (state != null && state !is TrainsLoading) return state
            Thread.sleep(25)
        }
        throw AssertionError("no result state")
    }

    @Test
    fun allTrainsComeOutAsAllTrainsReceived() {
        // Each train object sets only id, type, stop count and cities.
        body = """[{"trainId":"934","trainType":"VIP","stops":5,"startCityName":"Cairo","endCityName":"Aswan"},
            {"trainId":"2008","trainType":"Spanish","stops":9,"startCityName":"Alexandria","endCityName":"Luxor"}]"""

        val trains = (stateOfAllTrains() as AllTrainsReceived).trains.map { (it as Train).trainId }

        assertEquals(listOf("934", "2008"), trains)
    }

    @Test
    fun aServerErrorComesOutAsTheErrorState() {
        status = 500
        body = "{}"

        val error = stateOfAllTrains() as TrainsError

        // The error must carry the server's 500 as its HTTP code.
        assertEquals(500, (error.error as HttpException).code())
    }
}
