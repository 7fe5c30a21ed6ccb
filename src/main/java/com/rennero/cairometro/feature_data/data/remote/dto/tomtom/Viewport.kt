/*
 * Viewport that holds only its bottom-right corner point.
 */
package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

@Keep
data class Viewport(
    val btmRightPoint: BtmRightPoint
)
