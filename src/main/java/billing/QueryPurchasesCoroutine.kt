package billing

import app.core.Error
import app.core.Loading
import app.core.Success
import app.loader.ProxyDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Emits Loading, then the current subscriptions or an Error; failures reported through
 * ErrorResultHandler share the continuation with the success callback.
 */
fun ProxyDispatcher.queryPurchasesFlow() = flow {
        try {
            emit(Loading(null, null))
            val repository = target as BillingRepository
            val client = repository.billingDataSource
            // The subscriptions value is read inside the query callback, so it reflects the query
            // that just finished rather than an earlier value.
            val result = suspendCancellableCoroutine { continuation ->
                client.executeWhenReady(
                    QuerySubscriptionsAction(client) {
                        continuation.resume(client.subscriptions.value)
                    },
                    ErrorResultHandler(continuation)
                )
            }
            emit(Success(result, null))
        } catch (e : Exception) {
            emit(Error(null, e))
        }
    }
