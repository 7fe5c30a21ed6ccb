package billing

import resource.Failure as Error
import resource.Loading
import resource.Success
import app.data.DataSource
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Emits Loading first, then exactly one Success or Error; any exception, including a failed cast
 * of target, becomes an Error rather than ending the flow abnormally.
 */
fun DataSource.readyCheckFlow() = flow {

        try {
            emit(Loading(null, null))
            val billingRepository = target as BillingRepository
            val billingClientWrapper = billingRepository.billingDataSource
            // Suspends until the subscriptions query finishes; resumes with whether a completed
            // purchase is owned, while ErrorResultHandler receives the same continuation for the
            // failure path.
            val result = suspendCancellableCoroutine<Boolean> { continuation ->
                billingClientWrapper.executeWhenReady(
                    QuerySubscriptionsAction(billingClientWrapper, continuation, 1),
                    ErrorResultHandler(continuation, 3)
                )
            }
            emit(Success(result, null))
        } catch (e : Exception) {
            emit(Error(null, e))
        }

}
