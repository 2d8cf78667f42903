/*
 * Holds the request data that goes inside the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitBuyEgiftRequestBody(
    val `data`: SubmitBuyEgiftRequestData? = null,
)
