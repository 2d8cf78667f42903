/*
 * Builds a get-banks-list request by nesting the session and device ids in data, then body, then
 * envelope; null ids pass through unchanged.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class GetBanksListRequest {

    companion object {

        fun setGetBanksListRequest(sessionId: String?,
                                   deviceId: String?): GetBanksListRequestEnvelope {
            val requestData = GetBanksListRequestData(sessionId, deviceId)
            val requestBody = GetBanksListRequestBody(requestData)
            return GetBanksListRequestEnvelope(requestBody)
        }
    }
}
