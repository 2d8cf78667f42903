/*
 * Holds the return payload, which stays null when that child was absent.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListResponseWrapper(
    val data: GetCardsAmendmentListResponseData? = null
)
