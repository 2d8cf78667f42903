/*
 * Immutable request body wrapping optional login data, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginRequestBody(

    val data: ValidateLoginRequestData? = null
)
