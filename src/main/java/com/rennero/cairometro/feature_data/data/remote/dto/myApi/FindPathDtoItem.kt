package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
 * One route suggested by the server: how often it changes line and its steps.
 */
@Keep
data class FindPathDtoItem(
    val lineSwitches: Int,
    val path: List<Path>
)
