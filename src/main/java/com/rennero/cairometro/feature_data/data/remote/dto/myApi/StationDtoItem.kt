/*
 * toString returns only name, so a dropdown shows names while stationId stays on the selected
 * item.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
 * One station of the server's station list; a station dropdown shows its name.
 */
@Keep
data class StationDtoItem(
    val stationId: Int,
    val name: String
) {
    override fun toString(): String = name
}
