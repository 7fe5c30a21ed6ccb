/*
 * Lists the two subscription periods with their stored ints; ALL keeps declaration order, monthly
 * then quarterly.
 */
package app.di

/** The period of a subscription, stored in the MetroSubscription table as its int value. */
enum class SubscriptionType(@JvmField val value: Int) {
    MONTHLY(1),
    QUARTERLY(2);

    companion object {
        @JvmField
        val ALL: List<SubscriptionType> = entries.toList()
    }
}
