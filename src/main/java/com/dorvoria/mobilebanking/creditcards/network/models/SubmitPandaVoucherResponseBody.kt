/*
 * Response body model; wrapper is null when the response child is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherResponseBody(
    val wrapper: SubmitPandaVoucherResponseWrapper? = null
)
