/*
 * Runs a subscription purchase as a cold Flow: it emits Loading, then Success with the
 * SubscriptionInfo or Error with the caught Exception.
 */
package billing

import app.purchase.PurchaseSource
import android.app.Activity
import resource.Failure as Error
import resource.Loading
import resource.Success
import kotlinx.coroutines.flow.flow

fun PurchaseSource.purchaseFlow(activity: Activity, productID: String) = flow {

        try {
            emit(Loading(null, null))
            val billingRepository = target as BillingRepository
            // The untyped result is cast here, so a result of another type ends as an Error
            // instead of escaping the flow.
            val result = billingRepository.launchPurchaseFlow(activity, productID) as SubscriptionInfo
            emit(Success(result, null))

        } catch (e : Exception) {
            emit(Error(null, e))
        }
    }
