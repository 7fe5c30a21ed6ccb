package com.rennero.cairometro.feature_data.data.remote.dto.myApi

import androidx.annotation.Keep

/**
<<<<<<< HEAD
 * One suggested route: how often it changes line and its steps in order.
=======
 * One route suggested by the server: how often it changes line and its steps.
>>>>>>> issue3
 */
@Keep
data class FindPathDtoItem(
    val lineSwitches: Int,
    val path: List<Path>
)
