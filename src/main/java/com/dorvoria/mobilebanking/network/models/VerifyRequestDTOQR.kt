/*
 * QR variant of the verification request; both fields may be null.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName

data class VerifyRequestDTOQR(
    val value: String?,
    @SerializedName("face_liveness_session_id")
    val faceLivenessSessionId: String?
)
