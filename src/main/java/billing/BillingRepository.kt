/*
 * Declares the billing store: a data source, a suspending plan load that pairs each product's
 * details with a string, and a suspending purchase started from an activity.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.ProductDetails

/**
 * The subscription store (BillingModule provides BillingRepository2): the plans with their
 * display names, and a purchase that resumes with the purchase's SubscriptionInfo.
 */
interface BillingRepository {
    val billingDataSource: BillingClientWrapper

    suspend fun loadPlans(): List<Pair<ProductDetails, String>>

    suspend fun launchPurchaseFlow(activity: Activity, productId: String): Any
}
