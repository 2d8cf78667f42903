/*
 * Holds the optional ResendOtpResponseWrapper read from the ns0:resendOTPResponse child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ResendOtpResponseBody(
        val wrapper: ResendOtpResponseWrapper? = null
)
