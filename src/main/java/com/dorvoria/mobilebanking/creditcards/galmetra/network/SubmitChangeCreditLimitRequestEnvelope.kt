package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Request Envelope
 */
data class SubmitChangeCreditLimitRequestEnvelope(

    val body: SubmitChangeCreditLimitRequestBody? = null
)
