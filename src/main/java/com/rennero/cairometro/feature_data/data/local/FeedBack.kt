/*
 * Holds one feedback record: the message, app and Android version details, a time defaulting to
 * creation, and a done flag.
 */
package com.rennero.cairometro.feature_data.data.local

import androidx.annotation.Keep
import java.util.Date
import time.Timestamp

@Keep
data class FeedBack(
    var description: String? = null,
    var androidVersion: String? = null,
    var versionCode: Int = 0,
    var versionName: String? = null,
    var time: Timestamp = Timestamp(Date()),
    var isDone: Boolean = false,
    var messageToken: String = ""
)
