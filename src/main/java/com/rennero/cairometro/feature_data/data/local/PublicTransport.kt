/*
 * Both fields default to an empty string, and toString gives lineEnName, which is what a list
 * adapter displays.
 */
package com.rennero.cairometro.feature_data.data.local

import androidx.annotation.Keep

/**
 * A public transport line as the transit server lists it (FindPathApi.getTransportLines).
 */
@Keep
data class PublicTransport(
    val carId: String = "",
    val lineEnName: String = ""
) {
    override fun toString(): String = lineEnName
}
