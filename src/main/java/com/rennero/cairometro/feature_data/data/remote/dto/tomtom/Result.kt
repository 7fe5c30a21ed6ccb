package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

/**
 * One place of a search response; kept so the names filled from the response stay intact.
 */
@Keep
data class Result(
    val address: Address,
    val position: Position,
    val viewport: Viewport?
)
