/*
 * Holds the optional wrapper read from a response's body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateOtpResponseBody(
    val wrapper: ValidateOtpResponseWrapper? = null
)
