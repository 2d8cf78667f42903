/*
 * Root SOAP envelope model; body is null when no body element was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherRequestEnvelope(
    val body: SubmitPandaVoucherRequestBody? = null
)
