/*
 * Builds an outgoing get-go reward request by nesting the form values in data, body and envelope
 * objects, ready for the envelope adapter to write.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitGetGoRewardRequest  {

    companion object {
        fun setSubmitGetGoRewardRequest(
            activity: Activity,
            sessionId: String?,
            cardHolderName: String?,
            creditCardNo: String?,
            cardType: String?,
            emailAddress: String?,
            mobileNumber: String?,
            bestTimeToCall: String?,
            availAUBRewardPoints: String,
            convertAUBPointsFlag: String,
            aubRewardPointsToConvert: String,
            convertALLAUBPointsFlag: String,
            getGoAcctName: String?,
            getGoAcctNo: String?,
            comments: String?
        ): SubmitGetGoRewardRequestEnvelope {

            // The device ID comes from the activity, so callers never pass it. It goes second,
            // right after sessionId.
            val deviceId = BankingApp.getDeviceId(activity)

            // Arguments are matched by position and almost all are Strings. Reordering
            // SubmitGetGoRewardRequestData's parameters would therefore swap values silently
            // instead of failing to compile.
            val requestData = SubmitGetGoRewardRequestData(
                sessionId,
                deviceId,
                cardHolderName,
                creditCardNo,
                cardType,
                emailAddress,
                mobileNumber,
                bestTimeToCall,
                availAUBRewardPoints,
                convertAUBPointsFlag,
                aubRewardPointsToConvert,
                convertALLAUBPointsFlag,
                getGoAcctName,
                getGoAcctNo,
                comments
            )
            // Body, then envelope, wrap the data to match the env:Envelope, env:Body,
            // ns1:submitGetGoReward nesting that the adapters write.
            val requestBody = SubmitGetGoRewardRequestBody(requestData)
            return SubmitGetGoRewardRequestEnvelope(requestBody)
        }
    }
}
