/*
 * Immutable result of reading the body; data is null when it is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaRequestBody(
    val data: DownloadSoaRequestData? = null
)
