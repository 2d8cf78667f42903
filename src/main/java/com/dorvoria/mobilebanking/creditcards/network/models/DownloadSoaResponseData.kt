/*
 * Immutable result values read from the return element; soaBytes holds its raw text.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val soaBytes: String? = null,
)
