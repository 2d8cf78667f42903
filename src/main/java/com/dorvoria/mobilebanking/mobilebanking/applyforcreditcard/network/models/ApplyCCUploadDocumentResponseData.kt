/*
 * Immutable result of a document upload; all three fields default to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

data class ApplyCCUploadDocumentResponseData (
    val refNo: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null

)
