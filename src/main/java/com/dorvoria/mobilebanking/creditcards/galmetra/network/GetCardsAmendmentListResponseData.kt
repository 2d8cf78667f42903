/*
 * Response data: two optional lists, each null when no matching element appeared.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListResponseData(
    val limitSettings: List<LimitSettings>? = null,
    val purposeList: List<CodeTable>? = null
)
