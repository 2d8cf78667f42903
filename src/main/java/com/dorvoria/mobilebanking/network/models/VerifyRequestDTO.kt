package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is non-null and must be supplied when constructing.
 */
data class VerifyRequestDTO(
    @c_2("first_name")
    val firstName: String,
    @c_2("middle_name")
    val middleName: String,
    @c_2("last_name")
    val lastName: String,
    val suffix : String,
    @c_2("face_liveness_session_id")
    val faceLivenessSessionId: String,
    @c_2("birth_date")
    val birthDate: String
)
