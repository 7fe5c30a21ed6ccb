package billing

import app.core.Error
import app.core.Loading
import app.core.Success
import app.internal.ComponentHolder
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Emits Loading first, then exactly one Success or Error; any exception, including a failed cast
 * of target, becomes an Error rather than ending the flow abnormally.
 */
fun ComponentHolder.readyCheckFlow() = flow {

        try {
            emit(Loading(null, null))
            val billingRepository = target as BillingRepository
            val billingClientWrapper = billingRepository.billingDataSource
            // Suspends until the subscriptions query finishes; resumes with true on success, while
            // ErrorResultHandler receives the same continuation for the failure path.
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                billingClientWrapper.executeWhenReady(
                    QuerySubscriptionsAction(billingClientWrapper) {
                        continuation.resume(true)
                    },
                    ErrorResultHandler(continuation)
                )
            }
            emit(Success(result, null))
        } catch (e : Exception) {
            emit(Error(null, e))
        }

}
