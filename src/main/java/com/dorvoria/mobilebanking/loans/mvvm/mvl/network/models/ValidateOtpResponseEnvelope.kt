/*
 * Top-level parsed response; body is null when no S:Body arrived.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpResponseEnvelope(

    val body: ValidateOtpResponseBody? = null
)
