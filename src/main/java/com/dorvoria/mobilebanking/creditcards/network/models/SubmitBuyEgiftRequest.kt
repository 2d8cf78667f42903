/*
 * Assembles the e-gift purchase request envelope from the caller's values plus the device id,
 * nesting data in a body and the body in an envelope. Nothing is sent here.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitBuyEgiftRequest {

    companion object {
        fun setSubmitBuyEgiftRequest(activity: Activity, sessionId:String?,cardHolderName:String?, creditCardNo:String?, cardType:String?, emailAddress:String?, mobileNumber:String?, bestTimeToCall:String?, giftCode:String?,
                                     giftAmount:String?, nameOfMerchant:String?, quantity:String, eGiftDelivery:String?, recipientName:String?, recipientMobile:String?, recipientEmail:String?, recipientMsg:String?,deliveryDate:String?,comments:String?): SubmitBuyEgiftRequestEnvelope {
            // Arguments go to SubmitBuyEgiftRequestData by position, with the device id inserted
            // second, so their order must match that constructor's parameters. quantity is the
            // only argument that cannot be null.
            val submitBuyEgiftRequestData = SubmitBuyEgiftRequestData(sessionId,BankingApp.getDeviceId(activity),cardHolderName,creditCardNo,cardType,emailAddress,mobileNumber,bestTimeToCall,giftCode,giftAmount,
                nameOfMerchant,quantity,eGiftDelivery,recipientName,recipientMobile,recipientEmail,recipientMsg,deliveryDate,comments)
            val submitBuyEgiftRequestBody = SubmitBuyEgiftRequestBody(submitBuyEgiftRequestData)
            return SubmitBuyEgiftRequestEnvelope(submitBuyEgiftRequestBody)
        }

    }
}
