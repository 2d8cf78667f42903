/*
 * Parsed SOAP response body holding the optional validate-OTP response wrapper.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpResponseBody(
    val wrapper: ValidateOtpResponseWrapper? = null
)
