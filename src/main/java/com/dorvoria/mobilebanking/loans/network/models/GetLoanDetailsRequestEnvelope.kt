/*
 * Root of the loan details request, holding an optional SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsRequestEnvelope(
    val body: GetLoanDetailsRequestBody?=null
)
