/*
 * Uses a TokenStore on the Robolectric application and checks the order of events. Before anything
 * is stored, getToken returns "" and isTokenSaved is false. After each storeToken call, getToken
 * returns the value just stored. runBlocking lets the store's calls run one after another inside
 * the test.
 */
package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messaging token kept in the "token_prefs" DataStore. */
@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {

    @Test
    fun firstTokenIsSavedAndALaterDifferentOneReplacesIt() = runBlocking {
        val store = TokenStore(RuntimeEnvironment.getApplication())
        assertEquals("", store.getToken())
        assertFalse(store.isTokenSaved())

        store.storeToken("first")
        assertEquals("first", store.getToken())
        assertTrue(store.isTokenSaved())

        store.storeToken("second")
        assertEquals("second", store.getToken())
    }
}
