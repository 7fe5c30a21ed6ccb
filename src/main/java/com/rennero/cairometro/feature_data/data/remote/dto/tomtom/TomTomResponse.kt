/*
 * Top-level search response: a list of results plus their summary.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

@Keep
data class TomTomResponse(
    val results: List<Result>,
    val summary: Summary
)
