/*
 * Writes its VerifyRequestDTOQR under the JSON key verifyRequestDto, not the property name.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName

data class PhilSysVerifyQRRequest (

    @SerializedName("verifyRequestDto")
    val verifyQRRequestDto: VerifyRequestDTOQR
)
