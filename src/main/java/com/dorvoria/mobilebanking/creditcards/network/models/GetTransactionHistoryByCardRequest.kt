/*
 * Builds the nested envelope, body and data objects for a card's transaction history request, and
 * fills in the device id that BankingApp gives for the activity.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class GetTransactionHistoryByCardRequest {

    companion object{

        /**
         * sessionId may be null, in which case the data adapter leaves the sessionId element out
         * of the written XML.
         */
        fun setGetTransactionHistoryByCardRequest(activity: Activity, sessionId :String?, creditCardNo :String) : GetTransactionHistoryByCardRequestEnvelope
        = GetTransactionHistoryByCardRequestEnvelope(
                GetTransactionHistoryByCardRequestBody(
                        GetTransactionHistoryByCardRequestData(sessionId, BankingApp.getDeviceId(activity), creditCardNo)
                )
        )
    }
}
