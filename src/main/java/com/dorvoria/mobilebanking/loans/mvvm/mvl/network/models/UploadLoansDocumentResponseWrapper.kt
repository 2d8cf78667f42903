package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Data class with parsed upload document response data field
 */
data class UploadLoansDocumentResponseWrapper(
    val data: UploadLoansDocumentResponseData? = null,
)
