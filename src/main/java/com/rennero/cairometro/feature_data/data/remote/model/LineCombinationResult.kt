/*
 * One station shared by two lines, giving each line's name and transport type.
 */
package com.rennero.cairometro.feature_data.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the underscored list1_ and list2_ JSON keys onto these camelCase properties.
 */
@Keep
data class LineCombinationResult(
    val stationId: Int,
    val stationName: String,

    @SerializedName("list1_LineName")
    val list1LineName: String,
    @SerializedName("list1_TransportTypeName")
    val list1TransportTypeName: String,

    @SerializedName("list2_LineName")
    val list2LineName: String,
    @SerializedName("list2_TransportTypeName")
    val list2TransportTypeName: String
)
