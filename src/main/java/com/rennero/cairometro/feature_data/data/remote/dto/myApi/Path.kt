package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
<<<<<<< HEAD
 * One step of a suggested route, named as the server sends it.
 */
@Keep
data class Path(
    val stationName: String,
    val lineName: String,
    val lineType: String,
    val stepDescription: String
=======
 * One step of a suggested route from the server: the station, its line and what to do there.
 */
@Keep
data class Path(
    val stationName: String?,
    val lineName: String?,
    val lineType: String?,
    val stepDescription: String?
>>>>>>> issue3
)
