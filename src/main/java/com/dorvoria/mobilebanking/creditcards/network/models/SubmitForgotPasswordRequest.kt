/*
 * Assembles a forgot-password request in three layers: the arguments and a device id go into
 * SubmitForgotPasswordRequestData, that goes into SubmitForgotPasswordRequestBody, and the body
 * goes into the returned SubmitForgotPasswordRequestEnvelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitForgotPasswordRequest {

    companion object {

        fun setSubmitForgotPasswordRequest(
            activity: Activity,
            wsUserName: String?, wsPassword: String?, systemId: String?,
            userName: String?, cardNoLastSixDigits: String?, emailAddress: String?,
            mobileNo: String?
        ): SubmitForgotPasswordRequestEnvelope {
            // Arguments pass through unchanged and may be null. The Activity is used only to look
            // up the device id, which sits fourth, between systemId and userName.
            val requestData = SubmitForgotPasswordRequestData(
                wsUserName, wsPassword, systemId, BankingApp.getDeviceId(
                    activity
                ), userName, cardNoLastSixDigits, emailAddress, mobileNo
            )
            val requestBody = SubmitForgotPasswordRequestBody(requestData)
            val requestEnvelope = SubmitForgotPasswordRequestEnvelope(requestBody)
            return requestEnvelope
        }
    }
}
