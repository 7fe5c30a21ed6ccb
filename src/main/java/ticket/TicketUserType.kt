/*
 * Three ticket user kinds, each tied to a fixed int from 0 to 2.
 */
package ticket

/** Who a ticket price applies to, stored in the StationPrice table as its int value. */
enum class TicketUserType(@JvmField val value: Int) {
    PUBLIC(0),
    THE_ELDERLY(1),
    ELHEMAM(2);

    companion object {
        /**
         * ALL lists the entries in declaration order, so ALL[n] is the constant whose value is n.
         */
        @JvmField
        val ALL: List<TicketUserType> = entries.toList()
    }
}
