/*
 * Builds the outgoing envelope for applno and emailAdd by wrapping them in request data, that data
 * in a body, and the body in the envelope; the arguments pass through unchecked.
 */
package com.dorvoria.mobilebanking.pvao.network.models

class SendNotificationEmailRequest {
    companion object {
        fun sendNotificationEmailRequest(applno: String, emailAdd: String): SendNotificationEmailRequestEnvelope {
            val dataRequest = SendNotificationEmailRequestData(applno, emailAdd)
            val bodyRequest = SendNotificationEmailRequestBody(dataRequest)
            val envelopeRequest = SendNotificationEmailRequestEnvelope(bodyRequest)
            return envelopeRequest
        }
    }
}
