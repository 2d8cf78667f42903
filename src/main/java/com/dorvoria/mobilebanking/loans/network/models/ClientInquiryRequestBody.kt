/*
 * Immutable request body model holding the optional inquiry payload.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ClientInquiryRequestBody(
    val data: ClientInquiryRequestData? = null
)
