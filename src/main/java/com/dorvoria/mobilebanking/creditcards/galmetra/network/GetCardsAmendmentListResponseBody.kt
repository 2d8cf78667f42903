/*
 * Response body holding an optional wrapper; null when that child is missing.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListResponseBody(
    val
    wrapper: GetCardsAmendmentListResponseWrapper? = null
)
