/*
 * Immutable top-level request model; body is null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ClientInquiryRequestEnvelope(
    val body: ClientInquiryRequestBody? = null
)
