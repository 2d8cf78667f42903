/*
 * Holds the reference number, ID type and image text for one upload.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentEnvelopRequestData(
    val appRefNo: String? = null,
    val idType: String? = null,
    val imageBitmapAsString: String? = null
)
