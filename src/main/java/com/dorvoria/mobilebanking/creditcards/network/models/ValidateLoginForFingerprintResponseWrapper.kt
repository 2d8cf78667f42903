/*
 * Immutable fingerprint login response holding one optional data value.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginForFingerprintResponseWrapper(

    val data: ValidateLoginForFingerprintResponseData? = null
)
