/*
 * Immutable request data with three optional text fields for a document list call.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDocumentListRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val applicationNo: String? = null
)
