/*
 * Builds the outgoing document-list request. The session id, this device's id taken from
 * BankingApp, and the application number go into a GetDocumentListRequestData, which is wrapped in
 * a body and then an envelope. Null session or application values are passed through unchanged.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class GetDocumentListRequest {
    companion object {
        fun setGetDocumentListRequest(
            activity: Activity,
            sessionId: String?,
            applicationNo: String?
        ): GetDocumentListRequestEnvelope {
            val getDocumentListRequestData = GetDocumentListRequestData(
                sessionId, BankingApp.getDeviceId(activity), applicationNo
            )
            val getDocumentListRequestBody = GetDocumentListRequestBody(getDocumentListRequestData)
            return GetDocumentListRequestEnvelope(getDocumentListRequestBody)
        }
    }
}
