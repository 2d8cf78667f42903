/*
 * Builds, but does not send, the envelope object for a voucher submission request. The single
 * companion function adds the device id that BankingApp returns for the given activity and fills
 * SubmitPandaVoucherRequestData. It then wraps that data in SubmitPandaVoucherRequestBody and
 * SubmitPandaVoucherRequestEnvelope, in that order.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitPandaVoucherRequest {
    companion object {

        fun setSubmitPandaVoucherRequest(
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
            qtyFiveHundred: String,
            qtyOneThousand: String,
            totVouchersWorth: String,
            comments: String?
        ): SubmitPandaVoucherRequestEnvelope {

            // Arguments are positional, so their order must match the data constructor. The device
            // id goes second, right after sessionId. Swapping two String arguments would still
            // compile but put values in the wrong fields.
            val submitPandaVoucherRequestData = SubmitPandaVoucherRequestData (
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
                qtyFiveHundred,
                qtyOneThousand,
                totVouchersWorth,
                comments

            )
            val bodyData = SubmitPandaVoucherRequestBody(submitPandaVoucherRequestData)
            return SubmitPandaVoucherRequestEnvelope(bodyData)
        }
    }
}
