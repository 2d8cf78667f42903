/*
 * Immutable top-level request object; body is null when it is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class DownloadSoaRequestEnvelope(
    val body: DownloadSoaRequestBody? = null
)
