/*
 * Builds a request tree ready for serialization by nesting the caller's values into data, then
 * body, then envelope. No argument is checked, and the three strings fill sessionId, deviceId and
 * cardNo in that order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class GetSoaDateListRequest {
    companion object {
        fun setGetSoaDateListRequest(
            sessionId: String,
            deviceId: String,
            cardNo: String
        ): GetSoaDateListRequestEnvelope {
            return GetSoaDateListRequestEnvelope(
                GetSoaDateListRequestBody(
                    GetSoaDateListRequestData(
                        sessionId,
                        deviceId,
                        cardNo
                    )
                )
            )
        }
    }
}
