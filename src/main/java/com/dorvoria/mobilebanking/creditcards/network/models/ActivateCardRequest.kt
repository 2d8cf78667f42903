/*
 * Builds the card activation envelope in three nested steps. The eight strings go by name into
 * ActivateCardRequestData, that is wrapped in ActivateCardRequestBody, and the body is wrapped in
 * ActivateCardRequestEnvelope, which is returned.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

class ActivateCardRequest {

companion object {

/**
 * Every argument is a required non-null String, and none is checked here.
 */
fun setActivateCardRequest(
        wsUserName: String,
        wsPassword: String,
        sessionId: String,
        deviceId: String,
        cardExpiryDate: String,
        cardNoLastSixDigits: String,
        emailAddress: String,
        mobileNo: String

) : ActivateCardRequestEnvelope {
    val data = ActivateCardRequestData(
            wsUserName = wsUserName,
            wsPassword = wsPassword,
            sessionId = sessionId,
            deviceId = deviceId,
            cardExpiryDate = cardExpiryDate,
            cardNoLastSixDigits = cardNoLastSixDigits,
            emailAddress = emailAddress,
            mobileNo = mobileNo
    )
    val body = ActivateCardRequestBody(
            data = data
    )
    return ActivateCardRequestEnvelope(
            body = body
    )
}

}

}
