/*
 * Immutable response body model; wrapper is null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ClientInquiryResponseBody (
    val wrapper: ClientInquiryResponseWrapper? = null
)
