/*
 * Content of the upload response element; data is null when no return child was read.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentResponseWrapper (
    val data: ApplyCCUploadDocumentResponseData? = null
)
