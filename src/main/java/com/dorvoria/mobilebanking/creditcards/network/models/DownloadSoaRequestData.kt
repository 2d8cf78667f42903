/*
 * Immutable field values read from or written to the ns1:downloadSOA element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardNo: String? = null,
    val soaDate: String? = null
)
