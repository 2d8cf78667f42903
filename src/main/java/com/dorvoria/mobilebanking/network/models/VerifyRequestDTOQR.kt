package com.dorvoria.mobilebanking.network.models

/**
 * The ID-number national ID check, under the enrollment session's reference number.
 */
data class VerifyRequestDTOQR(
    val nationalId: String,
    val refNo: String
)
