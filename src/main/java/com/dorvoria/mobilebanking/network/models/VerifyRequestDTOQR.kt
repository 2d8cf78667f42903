package com.dorvoria.mobilebanking.network.models

import R7.c_2

/**
 * Both fields are nullable, so either may be passed as null.
 */
data class VerifyRequestDTOQR(
    val value: String?,
    @c_2("face_liveness_session_id")
    val faceLivenessSessionId: String?
)
