/*
 * Holds the inputs for one loan document upload as nullable strings; fileStore and uploadMethod
 * carry preset values unless a caller passes others, and every other field defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UploadLoansDocumentModel(
    val username: String? = null,
    val password: String? = null,
    val deviceId: String? = null,
    val systemId: String? = null,
    val fileStore: String? = "ConsumerLoans",
    val uploadMethod: String? = "Upload2",
    val referenceNo: String? = null,
    val imageBytes: String? = null,
    val type: String? = null,
    val subType: String? = null,
    val fileName: String? = null,
    val cifNo: String? = null,
    val lastDocumentFlag: String? = null
)
