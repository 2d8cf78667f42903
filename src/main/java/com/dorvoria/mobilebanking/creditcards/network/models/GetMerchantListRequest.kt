/*
 * Builds the merchant-list request envelope. It nests a data object holding the given session id
 * and the device id that BankingApp.getDeviceId returns for the activity inside a body, and the
 * body inside an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity

import app.util2.BankingApp

class GetMerchantListRequest {
    companion object {

        fun setGetMerchantListRequest(
                activity : Activity,
                sessionId: String?
        ): GetMerchantListRequestEnvelope {
            return GetMerchantListRequestEnvelope(
                    GetMerchantListRequestBody(
                            GetMerchantListRequestData(
                                    sessionId,
                                    BankingApp.getDeviceId(activity)
                            )
                    )
            )
        }

    }
}
