/*
 * Immutable request envelope; body stays null when no env:Body was parsed or supplied.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentRequestEnvelope
    (
    val body: SubmitInstallmentRequestBody? = null
)
