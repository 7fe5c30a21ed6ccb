/*
 * Lists line kinds with their stored ints and provides a lookup from int back to type.
 */
package app.di

/** The kind of a line or price row, stored in the database as its int value. */
enum class MetroType(@JvmField val value: Int) {
    METRO(1),
    LRT(2);

    /**
     * fromInt scans ALL in declaration order. For example, fromInt(2) gives LRT, and fromInt(7)
     * matches nothing, so it returns the entry whose value equals default, which is METRO. A
     * default matching no entry makes first throw NoSuchElementException. JvmOverloads also gives
     * Java a one-argument fromInt(int).
     */
    companion object {
        @JvmField
        val ALL: List<MetroType> = entries.toList()

        /** The type stored as value; an unknown value falls back to [default] (METRO = 1). */
        @JvmStatic
        @JvmOverloads
        fun fromInt(value: Int, default: Int = 1): MetroType =
            ALL.firstOrNull { it.value == value } ?: ALL.first { it.value == default }
    }
}
