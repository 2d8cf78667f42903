/*
 * Three nullable request fields; any null one is omitted when written.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListRequestData (
        val sessionId: String? = null,
        val deviceId: String? = null,
        val cardNo: String? = null
)
