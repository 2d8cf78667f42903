/*
 * Immutable SOAP request envelope holding an optional document list request body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentListRequestEnvelope(val body: GetDocumentListRequestBody? = null) {

}
