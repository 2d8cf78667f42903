/*
 * Top-level SOAP envelope for the request, wrapping one optional body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsSendContactDetailsRequestEnvelope(
    val body: RcsSendContactDetailsRequestBody? = null
)
