/*
 * Search response summary: query text and type, paging offset, result counts and query time.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

@Keep
data class Summary(
    val fuzzyLevel: Int,
    val numResults: Int,
    val offset: Int,
    val query: String,
    val queryTime: Int,
    val queryType: String,
    val totalResults: Int
)
