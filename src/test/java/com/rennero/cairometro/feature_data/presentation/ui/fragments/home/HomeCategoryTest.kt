/*
 * Checks that the train and public-transport cards on the home screen refill the station pickers
 * with data from the transit server. Before each test, a JDK HttpServer on a free loopback port
 * serves two fixed JSON bodies. The transit.api.url property is then pointed at that server, and
 * after the test the server is stopped and the property cleared. One test checks the list the
 * picker shows for each card. The other checks that picks made after switching to trains replace
 * the earlier metro picks in the route details.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.home

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.rennero.cairometro.MainActivity
import com.rennero.cairometro.MainLooperWait.await
import com.rennero.cairometro.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The train and public-transport cards fill the pickers from the transit server (LinesViewModel). */
@RunWith(RobolectricTestRunner::class)
class HomeCategoryTest {
    private lateinit var server: HttpServer

    @Before
    fun start() {
        // Port 0 lets the system choose a free port. The real port is read back from
        // server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        mapOf(
            "/train-stations" to """[{"Code":"1","Name":"Cairo"},{"Code":"2","Name":"Giza"},{"Code":"3","Name":"Aswan"}]""",
            "/transport-lines" to """[{"carId":"A1","lineEnName":"Tahrir - Maadi"}]""",
        ).forEach { (path, body) ->
            server.createContext(path) { exchange ->
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length is given in bytes of the encoded body, not in characters, so it
                // matches what is written.
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                // use closes the response body, which completes the exchange.
                exchange.responseBody.use { it.write(bytes) }
            }
        }
        server.start()
        // Set only after start(), because the address needs the port the server was given.
        System.setProperty("transit.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0)
        System.clearProperty("transit.api.url")
    }

    private fun openHome() = (Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.first() as HomeFragmentNew

    @Test
    fun theTrainAndTransportCardsListTheServersStations() {
        val home = openHome()
        val from = home.binding.fromStationInput.editText as MaterialAutoCompleteTextView

        home.binding.trainCardView.performClick()
        // The three train stations arrive in the order they were served, so row 1 is the second
        // one.
        await { from.adapter.count == 3 }
        // The rows show the names, as the station rows do.
        assertEquals("Giza", from.adapter.getItem(1).toString())

        home.binding.publicTransCardView.performClick()
        // The same "from" picker now holds the single transport line in place of the stations.
        await { from.adapter.count == 1 }
        assertEquals("Tahrir - Maadi", from.adapter.getItem(0).toString())
    }

    @Test
    fun trainsPickedAfterTwoStationsAreTheOnesShowRouteDetails() {
        val home = openHome()
        val from = home.binding.fromStationInput.editText as MaterialAutoCompleteTextView
        val to = home.binding.toStationInput.editText as MaterialAutoCompleteTextView
        val pick = { field: MaterialAutoCompleteTextView, position: Int ->
            field.onItemClickListener.onItemClick(ListView(home.requireContext()).apply { adapter = field.adapter }, null, position, 0)
        }
        // Waits for the metro list that the picker starts with, so the first picks are metro
        // stations.
        await { (from.adapter?.count ?: 0) >= 35 }
        pick(from, 0)
        pick(to, 4)

        home.binding.trainCardView.performClick()
        await { from.adapter.count == 3 }
        // The train list replaced the metro rows. Positions 0 and 2 are the first and third
        // stations served.
        pick(from, 0)
        pick(to, 2)
        home.binding.showRouteButton.performClick()
        // Runs the pending transaction that shows the details dialog, so it can be found by its
        // tag.
        home.childFragmentManager.executePendingTransactions()
        val details = (home.childFragmentManager.findFragmentByTag(DetailsStationFragment.TAG) as DialogFragment).requireView() as ViewGroup
        assertEquals("Cairo → Aswan", (details.getChildAt(0) as TextView).text.toString())
        // The train details have no show-route button. The metro case has one.
        assertNull(details.findViewById<View>(R.id.showRouteButton))
    }
}
