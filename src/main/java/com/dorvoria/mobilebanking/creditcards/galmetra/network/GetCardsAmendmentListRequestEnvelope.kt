/*
 * Immutable holder for the request envelope's optional body, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListRequestEnvelope(
    val body: GetCardsAmendmentListRequestBody? = null
)
