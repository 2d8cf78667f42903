package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Data class with parsed upload document response result fields
 */
data class UploadLoansDocumentResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val documentId: String? = null,
)
