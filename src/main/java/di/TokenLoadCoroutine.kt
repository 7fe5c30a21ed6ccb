/*
 * Fetches the messaging token once and saves it. invoke passes its scope and continuation straight
 * to the suspend body. The body suspends until the token task completes, resumes with the token or
 * with null on failure, and writes to the TokenStore only for a non-null token. The completion
 * argument is ignored.
 */
package di

import app.core.TokenStore
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine MainActivity launches at start: it asks Firebase Messaging for the device token and
 * keeps it in the TokenStore; when no token comes (no push service), nothing is stored.
 */
class TokenLoadCoroutine(
    private val tokenStore: TokenStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * suspendCoroutine resumes exactly once, from the task's completion listener, so the coroutine
     * stays suspended until the token request finishes either way.
     */
    private val body: suspend CoroutineScope.() -> Unit = {
        val token = suspendCoroutine<String?> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
        if (token != null) {
            // Runs only for a non-null token, so a failed request leaves whatever the store
            // already holds.
            tokenStore.storeToken(token)
        }
    }

    /**
     * On the JVM a suspend lambda with a receiver is also a function of (receiver, continuation).
     * The cast calls it that way, and the result may be the coroutine suspended marker rather than
     * Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
