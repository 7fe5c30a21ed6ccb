package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
 * One suggested route: how often it changes line and its steps in order.
 */
@Keep
data class FindPathDtoItem(
    val lineSwitches: Int,
    val path: List<Path>
)
