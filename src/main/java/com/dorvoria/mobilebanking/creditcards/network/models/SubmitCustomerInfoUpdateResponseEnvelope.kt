/*
 * Immutable result of parsing a response envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateResponseEnvelope(

    val body: SubmitCustomerInfoUpdateResponseBody? = null

)
