/*
 * Reports the purchases the user owns as a cold Flow that emits Loading, then Success with the
 * purchase list or Error. The flow waits on a subscriptions query that runs once the billing
 * client is ready.
 */
package billing

import resource.Failure as Error
import resource.Loading
import resource.Success
import app.data.DataSource
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

fun DataSource.queryPurchasesFlow() = flow {
        try {
            emit(Loading(null, null))
            val repository = target as BillingRepository
            val client = repository.billingDataSource
            // The owned purchases come from the query that just finished (listeners.EventLogger).
            val result = suspendCancellableCoroutine<List<Purchase>> { continuation ->
                client.executeWhenReady(
                    QuerySubscriptionsAction(client, continuation, 0),
                    ErrorResultHandler(continuation, 2)
                )
            }
            // This is reached only after the action or the error handler resumes the continuation.
            // If the collector is cancelled first, the wait is cancelled and no Success is
            // emitted.
            emit(Success(result, null))
        } catch (e : Exception) {
            emit(Error(null, e))
        }
    }
