/*
 * Immutable request envelope; body stays null when "env:Body" is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementRequestEnvelope(
    val body: GetAutomaticDebitArrangementRequestBody? = null
)
