/*
 * Holds a parsed login validation reply envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginResponseEnvelope(val body: ValidateLoginResponseBody? = null
)
