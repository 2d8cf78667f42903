/*
 * Wrapper for the single request data object, which may be null.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListRequestBody(
    val data: GetCardsAmendmentListRequestData? = null
)
