/*
 * Lists five rider groups stored as the ints 1 to 5, with ALL in declaration order.
 */
package app.di

/**
 * Who a subscription is for, stored in the MetroSubscription table as its int value; [code] is the
 * same number (screens index their label lists with code - 1).
 */
enum class UserSubscriptionType(@JvmField val value: Int) {
    PUBLIC(1),
    FROM60TO70YEARS(2),
    ABOVE70YEARS(3),
    ELHEMAM(4),
    STUDENTS(5);

    /**
     * code equals value for every entry. For example, STUDENTS gives 5, which code - 1 turns into
     * list index 4.
     */
    @JvmField
    val code: Int = value

    companion object {
        @JvmField
        val ALL: List<UserSubscriptionType> = entries.toList()
    }
}
