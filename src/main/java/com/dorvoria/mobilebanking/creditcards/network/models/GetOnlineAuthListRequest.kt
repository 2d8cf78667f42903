/*
 * Builds the online authorisation list request as nested envelope, body and data objects. The
 * device id comes from BankingApp.getDeviceId for the given activity, and the session id and date
 * range pass through unchanged, nulls included.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity

import app.util2.BankingApp

internal class GetOnlineAuthListRequest {

    companion object {

        fun setGetOnlineAuthListRequest(activity:Activity,sessionId:String?,dateFrom:String?,dateTo:String?):GetOnlineAuthListRequestEnvelope {
            return GetOnlineAuthListRequestEnvelope(
                GetOnlineAuthListRequestBody(
                    GetOnlineAuthListRequestData(
                    sessionId,
                    BankingApp.getDeviceId(activity),
                    dateFrom,
                    dateTo)
                )
            )
        }
    }
}
