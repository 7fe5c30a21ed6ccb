/*
 * Describes one metro station: its position, interchange and working status, and which
 * subscription types it offers.
 */
package com.rennero.cairometro.feature_data.data.local

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class Station(
    var stationId: Int,
    var englishName: String,
    var name: String,
    var latitude: Double,
    var longitude: Double,
    var isInterchange: Boolean,
    var isUnderWorking: Boolean = false,
    var has3MonthSubscription: Boolean = false,
    var hasYearSubscription: Boolean = false
) {
    /**
     * Checked on every call, so the label follows the current default locale; for example, "en"
     * gives englishName and any other language gives name.
     */
    override fun toString(): String =
        if (Locale.getDefault().language == "en") englishName else name
}
