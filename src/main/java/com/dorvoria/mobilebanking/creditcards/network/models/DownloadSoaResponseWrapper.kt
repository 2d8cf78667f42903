/*
 * Holds the return data, which is null when that child was absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaResponseWrapper(
    val data: DownloadSoaResponseData? = null
)
