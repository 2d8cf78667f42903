/*
 * Holds the SOAP body of a submitBuyEgift request envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitBuyEgiftRequestEnvelope(
    val body: SubmitBuyEgiftRequestBody? = null,
)
