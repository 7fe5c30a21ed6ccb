package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
 * A station as the server lists it.
 */
@Keep
data class StationDtoItem(
    val stationId: Int,
    val name: String
)
