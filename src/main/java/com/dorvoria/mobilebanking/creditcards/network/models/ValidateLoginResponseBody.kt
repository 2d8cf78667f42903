/*
 * Holds the decoded response body; wrapper is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginResponseBody(
    val wrapper: ValidateLoginResponseWrapper? = null
)
