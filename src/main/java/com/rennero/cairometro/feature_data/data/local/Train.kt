/*
 * Both fields default to an empty string, and toString returns Name alone, so adapters show
 * station names, not codes.
 */
package com.rennero.cairometro.feature_data.data.local

import androidx.annotation.Keep

/**
 * A train station as the transit server lists it (TrainApi.getTrainStations); the field names are
 * the response keys.
 */
@Keep
data class Train(
    val Code: String = "",
    val Name: String = ""
) {
    override fun toString(): String = Name
}
