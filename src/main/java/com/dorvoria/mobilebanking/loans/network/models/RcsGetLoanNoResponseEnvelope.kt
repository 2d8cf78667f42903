/*
 * Holds the parsed SOAP body, which is null when the envelope had no S:Body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanNoResponseEnvelope(
    val body: RcsGetLoanNoResponseBody? = null
)
