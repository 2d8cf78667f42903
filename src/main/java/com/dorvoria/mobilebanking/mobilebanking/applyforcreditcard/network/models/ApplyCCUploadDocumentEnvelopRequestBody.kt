/*
 * Holds the optional upload-document data as the single child of the request body.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentEnvelopRequestBody(
    val data: ApplyCCUploadDocumentEnvelopRequestData? =
      null
)
