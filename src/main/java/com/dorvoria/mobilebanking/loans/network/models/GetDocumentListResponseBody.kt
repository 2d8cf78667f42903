/*
 * Immutable SOAP response body holding an optional document list response wrapper.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentListResponseBody(val wrapper: GetDocumentListResponseWrapper? = null) {
}
