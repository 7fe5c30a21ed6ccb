/*
 * Holds the ids of a trip's start and end stations.
 */
package com.rennero.cairometro.feature_data.data.remote.model

import androidx.annotation.Keep

@Keep
data class OnlyMetro(
    val startStationId: Int ,
    val endStationId: Int,
)
