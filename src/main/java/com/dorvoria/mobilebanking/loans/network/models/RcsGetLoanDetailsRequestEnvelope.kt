/*
 * Root of the outgoing loan-details request; body may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanDetailsRequestEnvelope(
    val body: RcsGetLoanDetailsRequestBody? = null,
)
