package com.rennero.cairometro.feature_data.data.remote.dto.tomtom

import androidx.annotation.Keep

/**
 * Kept so shrinking does not rename fields that are filled by name from the response.
 */
@Keep
data class Address(
    val streetName: String?,
    val municipalitySubdivision: String?,
    val municipalitySecondarySubdivision: String?,
    val freeformAddress: String?
)
