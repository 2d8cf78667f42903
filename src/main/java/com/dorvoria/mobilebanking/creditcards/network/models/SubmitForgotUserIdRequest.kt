/*
 * Builds the envelope for the forgot-user-id request. It fills SubmitForgotUserIdRequestData from
 * the arguments plus a device id, wraps that data in a body, and wraps the body in an envelope.
 * Every argument is passed through unchecked, so any of them may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitForgotUserIdRequest {
    companion object {
        fun setSubmitForgotUserIdRequest(
                activity: Activity,
                wsUserName: String?,
                wsPassword: String?,
                systemId: String?,
                cardNoLastSixDigits: String?,
                emailAddress: String?,
                mobileNo: String?
        ) : SubmitForgotUserIdRequestEnvelope{
            val data = SubmitForgotUserIdRequestData (
                    wsUserName = wsUserName,
                    wsPassword = wsPassword,
                    systemId = systemId,
                    deviceId = BankingApp.getDeviceId(activity),
                    cardNoLastSixDigits = cardNoLastSixDigits,
                    emailAddress = emailAddress,
                    mobileNo = mobileNo
            )
            val body = SubmitForgotUserIdRequestBody(data)
            val requestEnvelope = SubmitForgotUserIdRequestEnvelope(body)

            return requestEnvelope
        }
    }
}
