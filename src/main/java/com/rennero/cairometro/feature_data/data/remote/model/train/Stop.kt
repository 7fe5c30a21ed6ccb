/*
 * Holds one stop's city name and its optional arrival and departure times.
 */
package com.rennero.cairometro.feature_data.data.remote.model.train

import androidx.annotation.Keep

@Keep
data class Stop(
    val cityName: String = "",
    val arrivalTime: String?,
    val departureTime: String?
)
