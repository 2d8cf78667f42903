/*
 * Builds a ClientInquiryRequestEnvelope by wrapping loanAppNo and message in
 * ClientInquiryRequestData, that in a ClientInquiryRequestBody, and that in the envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

class ClientInquiryRequest {
    companion object {
        fun setClientInquiryRequest(loanAppNo: String, message: String): ClientInquiryRequestEnvelope {

            val clientInquiryRequestData = ClientInquiryRequestData(loanAppNo, message)

            val clientInquiryBody = ClientInquiryRequestBody(clientInquiryRequestData)

            val envelope = ClientInquiryRequestEnvelope(clientInquiryBody)

            return envelope

        }

    }
}
