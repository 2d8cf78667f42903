/*
 * Immutable response body; wrapper is null when ns0:submitInstallmentResponse was absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentResponseBody
    (
    val wrapper: SubmitInstallmentResponseWrapper? = null
)
