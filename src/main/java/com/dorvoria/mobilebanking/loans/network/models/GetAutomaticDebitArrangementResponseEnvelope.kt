/*
 * Envelope model holding the parsed response body, null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementResponseEnvelope(
    val body: GetAutomaticDebitArrangementResponseBody? = null
)
