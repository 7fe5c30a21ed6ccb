package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

/**
 * Kept so shrinking leaves the lat and lon names used for mapping intact.
 */
@Keep
data class Position(
    val lat: Double,
    val lon: Double
)
