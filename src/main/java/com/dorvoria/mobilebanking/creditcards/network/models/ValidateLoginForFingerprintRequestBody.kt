/*
 * Holds the optional validation request data carried inside the request body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginForFingerprintRequestBody(
    val data: ValidateLoginForFingerprintRequestData? = null
)
