/*
 * Immutable document-by-id payload: error code, message and document, each optional.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentByIdResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val document: Document? = null
)
