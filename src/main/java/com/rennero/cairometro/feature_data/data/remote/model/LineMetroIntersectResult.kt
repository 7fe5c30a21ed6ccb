/*
 * A line-and-station row: ids and names of both, transport type, and start and end station types.
 */
package com.rennero.cairometro.feature_data.data.remote.model

import androidx.annotation.Keep

@Keep
data class LineMetroIntersectResult(
    val lineId: Int,
    val lineName: String,
    val stationId: Int,
    val stationName: String,
    val transportTypeName: String,
    val startStationType: String,
    val endStationType: String
)
