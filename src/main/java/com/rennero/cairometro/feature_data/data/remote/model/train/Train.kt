/*
 * Holds a train's route summary and timing. trainType, duration and isTypeTranslated are var, so
 * they can be changed after the object is built.
 */
package com.rennero.cairometro.feature_data.data.remote.model.train

import androidx.annotation.Keep

@Keep
data class Train(
    val trainId: String ,
    var trainType: String = "" ,
    val stops: Int = 0 ,
    val startCityName: String = "",
    val endCityName: String = "",
    val startAt: String = "",
    val endAt: String = "" ,
    val expectedTime: Int = 0,
    var duration: String = "" ,
    var isTypeTranslated: Boolean = false
)
