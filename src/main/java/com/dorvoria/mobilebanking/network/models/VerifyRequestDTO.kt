/*
 * Identity details and a face liveness session id sent for verification. Gson writes most fields
 * under snake_case keys, while suffix keeps its own name.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName

data class VerifyRequestDTO(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("middle_name")
    val middleName: String,
    @SerializedName("last_name")
    val lastName: String,
    val suffix : String,
    @SerializedName("face_liveness_session_id")
    val faceLivenessSessionId: String,
    @SerializedName("birth_date")
    val birthDate: String
)
