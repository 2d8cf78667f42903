/*
 * Holds the thirteen optional string fields of a loan document upload request; every field
 * defaults to null, and the adapter omits null fields when writing.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UploadLoansDocumentData(
    val username: String? = null,
    val password: String? = null,
    val deviceId: String? = null,
    val systemId: String? = null,
    val fileStore: String? = null,
    val uploadMethod: String? = null,
    val referenceNo: String? = null,
    val imageBytes: String? = null,
    val type: String? = null,
    val subType: String? = null,
    val fileName: String? = null,
    val cifNo: String? = null,
    val lastDocumentFlag: String? = null
)
