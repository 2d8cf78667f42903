/*
 * Assembles a cash rebate reward request envelope from form values plus the device id, nesting the
 * data object in a body and the body in an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitCashRebateRewardRequest {
    companion object {
        /**
         * Arguments go to SubmitCashRebateRewardRequestData by position, so this order must match
         * that constructor's parameter order; the device id is inserted second, right after
         * sessionId. The four reward-point parameters are non-null Strings, while the others
         * accept null.
         */
        fun setSubmitCashRebateRewardRequest(activity: Activity, sessionId: String?, cardHolderName: String?, creditCardNo: String?, cardType: String?, emailAddress: String?, mobileNumber: String?, bestTimeToCall: String?, availAUBRewardPoints: String, convertAUBPointsFlag: String, aubRewardPointsToConvert: String, convertALLAUBPointsFlag: String, comments: String?): SubmitCashRebateRewardRequestEnvelope {
            val submitCashRebateRewardSubmitCashRebateRequestTypeData = SubmitCashRebateRewardRequestData(
                    sessionId,
                    BankingApp.getDeviceId(activity),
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
                    comments
            )
            val submitCashRebateRewardRequestBody = SubmitCashRebateRewardRequestBody(submitCashRebateRewardSubmitCashRebateRequestTypeData)
            val submitCashRebateRewardRequestEnvelope = SubmitCashRebateRewardRequestEnvelope(submitCashRebateRewardRequestBody)
            return submitCashRebateRewardRequestEnvelope
        }
    }
}
