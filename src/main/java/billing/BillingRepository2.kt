/*
 * Exposes subscription plans and purchases from Google Play billing as suspend calls by turning
 * callback results into coroutine resumptions with suspendCancellableCoroutine. In each call, the
 * same continuation goes to both the query action and the ErrorResultHandler handed to
 * executeWhenReady, so whichever one runs resumes the caller. loadPlans queries the four known
 * products, sorts them with PlanOrder and pairs each with a display name. launchPurchaseFlow
 * queries one product, starts the billing UI and then parks the caller in purchaseHandler until a
 * purchase result arrives.
 */
package billing

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.rennero.cairometro.R
import kotlinx.coroutines.suspendCancellableCoroutine
import sorting.PlanOrder

class BillingRepository2(
    override val billingDataSource: BillingClientWrapper,
) : BillingRepository {

    /**
     * A null product list becomes an empty list, so the result is then empty rather than an error.
     */
    override suspend fun loadPlans(): List<Pair<ProductDetails, String>> {
        // 1. Retrieve the product details from Google Play
        val productList = suspendCancellableCoroutine<List<ProductDetails>?> { continuation ->
            billingDataSource.executeWhenReady(
                QueryProductDetailsAction(
                    listOf(
                        "monthly_plan",
                        "three_monthly",
                        "six_monthly",
                        "yearly_plan",
                    ),
                    billingDataSource,
                    continuation,
                    0
                ),
                ErrorResultHandler(continuation, 0)
            )
        } ?: emptyList()

        // 2. Sort the product list
        val sortedProductList = productList.sortedWith(PlanOrder())

        // 3. Map to human-readable names
        val plansList = sortedProductList.map { productDetail ->
            val name = when (productDetail.productId) {
                "monthly_plan" -> billingDataSource.context.getString(R.string.monthly_plan)
                "three_monthly" -> billingDataSource.context.getString(R.string.three_monthly)
                "six_monthly" -> billingDataSource.context.getString(R.string.six_monthly)
                "yearly_plan" -> billingDataSource.context.getString(R.string.yearly_plan)
                else -> productDetail.name
            }
            Pair(productDetail, name)
        }

        return plansList
    }

    override suspend fun launchPurchaseFlow(activity: Activity, productId: String): Any {

        val subscriptionPlans = suspendCancellableCoroutine<List<ProductDetails>?> { continuation ->
            billingDataSource.executeWhenReady(
                QueryProductDetailsAction(productId, billingDataSource, continuation, 1),
                ErrorResultHandler(continuation, 1)
            )
        }
        // If the query yields null or no products, this throws, and purchaseFlow catches it and
        // emits an Error.
        val subscriptionPlan = subscriptionPlans?.firstOrNull()
            ?: throw IllegalArgumentException("Subscription product not found")

        // Launch purchase flow
        subscriptionPlan.subscriptionOfferDetails?.get(0)?.offerToken?.let { offerToken ->
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(subscriptionPlan)
                    .setOfferToken(offerToken)
                    .build()
            )

            // Only the first offer's token is used, so a product with several offers is always
            // bought through the first one.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // The launch is skipped when billingClient is null, and the whole block is skipped
            // when there is no offer token. In both cases the method still goes on to suspend on
            // purchaseHandler.
            billingDataSource.billingClient?.launchBillingFlow(activity, billingFlowParams)
        }

        // Suspend until the purchase listener delivers the result
        return suspendCancellableCoroutine { continuation ->
            billingDataSource.purchaseHandler = StorageHandler(continuation)
        }
    }
}
