/*
 * Root response object holding the optional body read from S:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateOtpResponseEnvelope(
    val body: ValidateOtpResponseBody? = null
)
