/*
 * Immutable response envelope; body is null when no S:Body was parsed.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentResponseEnvelope
    (
    val body: SubmitInstallmentResponseBody? = null
)
