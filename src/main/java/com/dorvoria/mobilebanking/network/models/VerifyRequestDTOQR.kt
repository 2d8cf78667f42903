package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so either may be passed as null.
 */
data class VerifyRequestDTOQR(
    val value: String?,
    @c_2("face_liveness_session_id")
    val faceLivenessSessionId: String?
)
