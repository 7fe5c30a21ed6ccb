/*
 * A line's id and name plus its transport type name.
 */
package com.rennero.cairometro.feature_data.data.remote.model

import androidx.annotation.Keep

@Keep
data class LineResult(
    val lineId: Int,
    val lineName: String,
    val transportTypeName: String
)
