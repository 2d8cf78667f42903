/*
 * Parsed SOAP envelope; body is null when no S:Body element was read.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentResponseEnvelope(
    val body: ApplyCCUploadDocumentResponseBody? = null
)
