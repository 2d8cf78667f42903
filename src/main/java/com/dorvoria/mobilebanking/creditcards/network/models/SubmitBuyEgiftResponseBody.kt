/*
 * Holds the response wrapper that was read from the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitBuyEgiftResponseBody(
    val wrapper: SubmitBuyEgiftResponseWrapper? = null,
)
