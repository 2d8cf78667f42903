/*
 * Outermost immutable response value; body is null when S:Body was absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaResponseEnvelope(
    val body: DownloadSoaResponseBody? = null
)
