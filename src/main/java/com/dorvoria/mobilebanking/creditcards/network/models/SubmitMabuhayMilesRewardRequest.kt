/*
 * Assembles the object graph for a submitMabuhayMilesReward request. The caller's values, plus one
 * value obtained from the activity, go into a SubmitMabuhayMilesRewardRequestData. That data is
 * wrapped in a body and then an envelope, which is the nesting the envelope and body TypeAdapters
 * write as XML.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitMabuhayMilesRewardRequest {

    companion object {

        fun setSubmitMabuhayMilesRewardRequest(
            activity: Activity,
            sessionId: String?,
            cardHolderName: String?,
            creditCardNo: String?,
            cardType: String?,
            emailAddress: String?,
            mobileNumber: String?,
            bestTimeToCall: String?,
            availablePoints: String,
            mabuhayMilesAccountName: String?,
            mabuhayMilesAccountNumber: String?,
            palMilesRequestList: List<PalMilesRequest>?,
            totalRequiredPoints: String,
            totalMiles: String,
            comments: String?
        ): SubmitMabuhayMilesRewardRequestEnvelope {
            // Arguments are positional, so their order must match the data constructor's
            // parameters. The BankingApp.getDeviceId result is inserted second, between sessionId
            // and cardHolderName, and is the only use of activity.
            val submitMabuhayMilesRewardRequestData = SubmitMabuhayMilesRewardRequestData(
                sessionId,
                BankingApp.getDeviceId(activity),
                cardHolderName,
                creditCardNo,
                cardType,
                emailAddress,
                mobileNumber,
                bestTimeToCall,
                availablePoints,
                mabuhayMilesAccountName,
                mabuhayMilesAccountNumber,
                palMilesRequestList,
                totalRequiredPoints,
                totalMiles,
                comments
            )

            val body =
                SubmitMabuhayMilesRewardRequestBody(
                    submitMabuhayMilesRewardRequestData
                )
            // Each layer holds exactly one child, and nothing here checks or converts the values.
            val envelope =
                SubmitMabuhayMilesRewardRequestEnvelope(
                    body
                )
            return envelope
        }
    }
}
