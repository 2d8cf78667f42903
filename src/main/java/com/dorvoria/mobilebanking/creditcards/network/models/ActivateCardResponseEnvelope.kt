/*
 * Root of the parsed response; body is null when S:Body is missing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ActivateCardResponseEnvelope(
    val body: ActivateCardResponseBody? = null
)
