/*
 * Holds the parsed envelope; body is null when no body element was read.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListResponseEnvelope(
    val body: GetCardsAmendmentListResponseBody? = null
)
