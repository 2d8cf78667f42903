/*
 * Builds a request envelope for installment rates from a session ID and a device ID.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class GetInstallmentRatesRequest {
    companion object {
        fun setGetInstallmentRatesRequest(sessionId: String, deviceId: String) : GetInstallmentRatesRequestEnvelope {
            // The arguments are passed by position, so their order must match the data
            // constructor.
            val data = GetInstallmentRatesRequestData(sessionId, deviceId)
            val body = GetInstallmentRatesRequestBody(data)
            val envelope = GetInstallmentRatesRequestEnvelope(body)
            return envelope
        }

    }
}
