/*
 * Builds the outgoing e-gift reward request. It fills a data object with the caller's values plus
 * a device id taken from the activity. It then wraps that data in a body and the body in an
 * envelope, ready to be serialized.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity

import app.util2.DeviceUtils

class SubmitEgiftRewardRequest {

    companion object {
        fun setSubmitEgiftRewardRequest(
            activity: Activity,
            sessionId: String?,
            cardHolderName: String?,
            creditCardNo: String?,
            cardType: String?,
            emailAddress: String?,
            mobileNumber: String?,
            bestTimeToCall: String?,
            giftCode: String?,
            nameOfMerchant: String?,
            quantity: String,
            eGiftDelivery: String,
            recipientName: String?,
            recipientMobile: String?,
            recipientEmail: String?,
            recipientMsg: String?,
            deliveryDate: String?,
            comments: String?
        ): SubmitEgiftRewardRequestEnvelope {
            // Arguments are positional and every one is a String, so a swapped pair still compiles
            // but puts values into the wrong fields; quantity and eGiftDelivery are the only
            // non-null inputs.
            val data = SubmitEgiftRewardRequestData(
                sessionId,
                DeviceUtils.getDeviceId(activity),
                cardHolderName,
                creditCardNo,
                cardType,
                emailAddress,
                mobileNumber,
                bestTimeToCall,
                giftCode,
                nameOfMerchant,
                quantity,
                eGiftDelivery,
                recipientName,
                recipientMobile,
                recipientEmail,
                recipientMsg,
                deliveryDate,
                comments
            )
            val body = SubmitEgiftRewardRequestBody(data)
            return SubmitEgiftRewardRequestEnvelope(body)
        }

    }
}
