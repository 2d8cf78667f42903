/*
 * Immutable document-by-id operation reply wrapping its optional payload.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentByIdResponseWrapper(
    val data: GetDocumentByIdResponseData? = null
)
