/*
 * Lists four coverage kinds, each with the fixed int written for it.
 */
package app.di

/** Which trains a subscription covers, stored in the MetroSubscription table as its int value. */
enum class MetroSubscriptionType(@JvmField val value: Int) {
    /**
     * These ints are persisted, so changing one makes existing rows map to a different entry.
     */
    METRO(1),
    LRT3STATIONS(2),
    LRT7STATIONS(3),
    LRT_ABOVE7STATIONS(4);

    /**
     * ALL lists the entries in declaration order.
     */
    companion object {
        @JvmField
        val ALL: List<MetroSubscriptionType> = entries.toList()
    }
}
