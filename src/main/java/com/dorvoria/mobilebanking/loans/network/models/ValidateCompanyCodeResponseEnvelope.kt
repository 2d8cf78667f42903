package com.dorvoria.mobilebanking.loans.network.models

/**
 * SOAP Envelope for company validation response
 */
data class ValidateCompanyCodeResponseEnvelope(
    val body: ValidateCompanyCodeResponseBody? = null
)
