/*
 * Immutable SOAP body of a document-list request; its data may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentListRequestBody(
    val data: GetDocumentListRequestData? = null
)
