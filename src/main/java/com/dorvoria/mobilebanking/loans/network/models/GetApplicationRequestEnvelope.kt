/*
 * Holds the optional body of the outgoing SOAP request envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationRequestEnvelope(
    val body: GetApplicationRequestBody? = null
)
