/*
 * Immutable SOAP body holding the wrapper, which is null when its element was absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaResponseBody(
    val wrapper: DownloadSoaResponseWrapper? = null
)
