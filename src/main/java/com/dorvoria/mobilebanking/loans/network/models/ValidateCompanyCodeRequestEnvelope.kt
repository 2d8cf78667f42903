/*
 * Holds the request body carried in the SOAP envelope; it may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ValidateCompanyCodeRequestEnvelope(
        val body: ValidateCompanyCodeRequestBody? = null
)
