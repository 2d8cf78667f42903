/*
 * Parsed SOAP envelope; body stays null when no S:Body was read.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SendOtpResponseEnvelope(
    val body: SendOtpResponseBody? = null
)
