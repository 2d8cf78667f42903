/*
 * Request fields, all optional; the adapter omits null ones from the XML.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class GetCardsAmendmentListRequestData(
        val accountNo: String? = null,
        val wsPassword: String? = null,
        val sessionId: String? = null,
        val deviceId: String? = null
)
