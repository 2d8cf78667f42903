/*
 * Builds the contract-details SOAP request by nesting a session id and device id in a data object,
 * then a body, then an envelope. The two overloads differ only in where the device id comes from.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity

import app.util2.BankingApp

class GetContractDetailsRequest {

    companion object {

        fun setGetContractDetailsRequest(activity: Activity,
                                         sessionId: String?): GetContractDetailsRequestEnvelope {

            // Here the device id is taken from BankingApp using the given activity.
            val data = GetContractDetailsRequestData(sessionId,
                BankingApp.getDeviceId(activity))

            val body = GetContractDetailsRequestBody(data)

            return GetContractDetailsRequestEnvelope(body)
        }


        /**
         * Nulls in sessionId or deviceId are passed through to the data object unchanged.
         */
        fun setGetContractDetailsRequest(sessionId: String?,
                                         deviceId: String?): GetContractDetailsRequestEnvelope {

            val data = GetContractDetailsRequestData(sessionId, deviceId)
            val body = GetContractDetailsRequestBody(data)

            return GetContractDetailsRequestEnvelope(body)
        }

    }
}
