/*
 * Holds the optional document-upload payload placed inside the body element; null means the body
 * is empty.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UploadLoansDocumentBody(
        val data: UploadLoansDocumentData? = null
)
