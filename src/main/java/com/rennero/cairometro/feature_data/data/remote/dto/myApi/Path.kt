package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
 * One step of a suggested route from the server: the station, its line and what to do there.
 */
@Keep
data class Path(
    val stationName: String?,
    val lineName: String?,
    val lineType: String?,
    val stepDescription: String?
)
