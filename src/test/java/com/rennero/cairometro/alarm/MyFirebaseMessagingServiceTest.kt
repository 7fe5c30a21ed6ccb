/*
 * Starts MyFirebaseMessagingService with the new-token action and checks that the token
 * FirebaseMessaging reports ends up in the service's repository. The write happens off the main
 * thread, so the test polls through MainLooperWait before making the final comparison.
 */
package com.rennero.cairometro.alarm

import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.rennero.cairometro.MainLooperWait
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun aNewTokenReachesTheTokenStore() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)).create().startCommand(0, 1).get()
        // token.result reads the Task's result directly, so that Task must already be complete at
        // this point.
        val token = FirebaseMessaging.getInstance().token.result

        // Each check reads the stored token with a blocking call, and polling stops as soon as it
        // equals the reported token.
        MainLooperWait.await { runBlocking { service.repository.getToken() } == token }
        assertEquals(token, runBlocking { service.repository.getToken() })
    }
}
