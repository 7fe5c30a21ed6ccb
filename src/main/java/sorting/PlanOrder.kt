/*
 * Sorts billing products by a fixed rank, which is the index of their product id in order, with
 * unknown ids ranked order.size. For example, yearly_plan ranks 3 and any other id ranks 4, so
 * unknown products compare equal to each other.
 */
package sorting

import com.android.billingclient.api.ProductDetails

/**
 * Orders the subscription plans from the shortest to the longest (monthly, three months, six
 * months, yearly); other products come last. The plan list measures savings against row 0.
 */
class PlanOrder : Comparator<ProductDetails> {
    private val order = listOf("monthly_plan", "three_monthly", "six_monthly", "yearly_plan")

    override fun compare(a: ProductDetails, b: ProductDetails): Int = rank(a).compareTo(rank(b))

    private fun rank(details: ProductDetails): Int =
        order.indexOf(details.productId).let { if (it < 0) order.size else it }
}
