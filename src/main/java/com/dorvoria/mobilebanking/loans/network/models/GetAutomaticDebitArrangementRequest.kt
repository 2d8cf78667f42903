/*
 * Builds the outgoing request envelope by nesting the two strings into the request data, wrapping
 * that data in a body and the body in an envelope, with no validation of either string.
 */
package com.dorvoria.mobilebanking.loans.network.models

class GetAutomaticDebitArrangementRequest() {
    companion object {
        fun setGetAutomaticDebitArrangementRequest(
            deviceId: String,
            applicationNo: String
        ): GetAutomaticDebitArrangementRequestEnvelope {
            val data = GetAutomaticDebitArrangementRequestData(deviceId, applicationNo)
            val body = GetAutomaticDebitArrangementRequestBody(data)
            return GetAutomaticDebitArrangementRequestEnvelope(body)
        }
    }

}
