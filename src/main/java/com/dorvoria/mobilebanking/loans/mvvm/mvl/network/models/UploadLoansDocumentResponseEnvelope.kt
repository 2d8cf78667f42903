package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Data class containing upload document response body
 */
data class UploadLoansDocumentResponseEnvelope(
    val body: UploadLoansDocumentResponseBody? = null
)
