package com.rennero.cairometro.feature_data.data.remote.model

import androidx.annotation.Keep

/**
 * Response holding line data; every part is optional and defaults to null.
 */
@Keep
data class GetLinesResponse(
    val lines: List<LineResult>? = null,

    val lineCombinations: List<LineCombinationResult>? = null,

    val lineMetroIntersects: List<LineMetroIntersectResult>? = null,

    val onlyMetro: OnlyMetro? = null
)
