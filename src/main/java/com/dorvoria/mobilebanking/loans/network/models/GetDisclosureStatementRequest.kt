/*
 * Builds the nested envelope, body and data objects for a disclosure statement request from a
 * device ID and application number.
 */
package com.dorvoria.mobilebanking.loans.network.models

class GetDisclosureStatementRequest {
    companion object {
        fun setGetDisclosureStatementRequest(deviceId: String, applicationNo: String): GetDisclosureStatementRequestEnvelope {
            val data = GetDisclosureStatementRequestData(deviceId, applicationNo)
            val body = GetDisclosureStatementRequestBody(data)
            val envelope = GetDisclosureStatementRequestEnvelope(body)
            return envelope
        }
    }
}
