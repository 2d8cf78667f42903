package com.dorvoria.mobilebanking.network.models

/**
 * The name-based national ID check: the person's names, suffix and birth date (yyyy-MM-dd), under
 * the enrollment session's reference number.
 */
data class VerifyRequestDTO(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val suffix: String,
    val refNo: String,
    val birthDate: String
)
