/*
 * Immutable SOAP envelope of a document-by-id reply; body may be absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentByIdResponseEnvelope(
    val body: GetDocumentByIdResponseBody? = null
)
