/*
 * Runs storeToken for one token as the body of a coroutine started with this object. invoke hands
 * the scope and continuation straight to the suspend lambda, with the scope as its receiver. It
 * returns whatever the lambda returns: either its result or the coroutine suspension marker.
 */
package sync

import com.rennero.cairometro.alarm.MyFirebaseMessagingService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The job MyFirebaseMessagingService launches for a new token: it keeps the token in the service's TokenStore. */
class TokenSyncJob(
    private val service: MyFirebaseMessagingService,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    private val body: suspend CoroutineScope.() -> Unit = { service.repository.storeToken(token) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
