/*
 * Tests the train repository against a JDK HttpServer on a free loopback port. start() points the
 * transit.api.url system property at that server before each test, and stop() clears it
 * afterwards. The repository is built through NetWorkModule's providers, chained as client, then
 * API, then repository. Each test sets status and body before making the call. The server's
 * handler records the request URI and the Authorization header, and the test then checks these
 * along with the Loading/Success/Failure items the flow emits.
 */
package repository

import android.util.Base64
import com.rennero.cairometro.feature_data.di.NetWorkModule
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Failure
import resource.Loading
import resource.Success
import retrofit2.HttpException

/**
 * The train repository built by NetWorkModule, with the base URL pointed at a local server.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
    /**
     * Status and body are written by the test before the request, then read on the server's
     * handler thread.
     */
    private lateinit var server: HttpServer
    private var status = 200
    private var body = ""
    private var requested: String? = null
    private var authorization: String? = null

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requested = exchange.requestURI.toString()
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // Content length comes from the UTF-8 bytes, not the string length.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base URL ends in "/" because Retrofit rejects a base URL without a trailing slash.
        System.setProperty("transit.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        // Clearing the property keeps a stale port from reaching later tests.
        System.clearProperty("transit.api.url")
    }

    /**
     * A fresh repository is built in each test, after start() has set the property.
     */
    private fun trainRepository() = NetWorkModule.INSTANCE.let {
        it.provideTrainApiRepository(it.provideTrainApi(it.provideOkHttpClient()))
    }

    @Test
    fun trainsBetweenCitiesAreReadFromTheServerWithTheAuthHeader() = runBlocking {
        body = """[{"trainId":"934","trainType":"VIP","stops":5,"startCityName":"Cairo","endCityName":"Aswan"}]"""

        // toList collects the flow until it completes.
        val results = trainRepository().getTrainsByCities(3, 4).toList()

        // Loading comes first, and the result follows at index 1.
        assertTrue(results[0] is Loading)
        // single() fails unless the response held exactly one train.
        val train = (results[1] as Success).data!!.single()
        assertEquals("934", train.trainId)
        assertEquals("Aswan", train.endCityName)
        assertEquals(5, train.stops)
        // The two ids become the startCityId and endCityId query parameters.
        assertEquals("/trains?startCityId=3&endCityId=4", requested)
        // The token is "secret|time" encrypted with the key zero-padded to 24 bytes.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // copyOf(24) pads the key bytes with zeros or cuts them to 24 bytes, which makes a 192-bit
        // AES key.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec("AES_KEY_PLACEHOLDER".toByteArray().copyOf(24), "AES"))
        // The "Bearer " prefix is removed before the token is Base64-decoded without line wraps.
        val token = String(cipher.doFinal(Base64.decode(authorization!!.removePrefix("Bearer "), Base64.NO_WRAP)))
        // Only the prefix is checked, since the time part changes on every call.
        assertTrue(token, token.startsWith("TOKEN_SECRET_PLACEHOLDER|"))
    }

    @Test
    fun serverErrorEndsInFailure() = runBlocking {
        // A 500 status with a JSON body checks that the status alone decides the failure.
        status = 500
        body = "{}"

        val results = trainRepository().getStopsByTrainId("934").toList()

        assertEquals("/trains/934/stops", requested)
        // The Failure follows Loading, and its HttpException keeps the server's status code.
        assertEquals(500, ((results[1] as Failure).throwable as HttpException).code())
    }
}
