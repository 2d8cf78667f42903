/*
 * Builds a request envelope in one call. It puts sessionId and deviceId into a
 * GetCardsAmendmentListRequestData, which is wrapped in a body and then an envelope; the data
 * adapter later leaves null identifiers out of the XML.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

class GetCardsAmendmentListRequest {
    companion object {

        fun setGetCardsAmendmentListRequest(
            wsUsername: String? = null,
            wsPassword: String? = null,
            sessionId: String?,
            deviceId: String?
        ) = GetCardsAmendmentListRequestEnvelope(
            body = GetCardsAmendmentListRequestBody(
                data = GetCardsAmendmentListRequestData(
                    sessionId = sessionId,
                    deviceId = deviceId
                )
            )
        )
    }
}
