/*
 * Builds a status-request envelope. The device id from BankingApp, the loan application number and
 * the name go into request data, which is wrapped first in a body and then in an envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class GetApplicationStatusRequest {
    companion object {
        fun setGetApplicationStatusRequest(activity: Activity, loanApplicationNo: String?, name: String?): GetApplicationStatusRequestEnvelope {
            val data = GetApplicationStatusRequestData(deviceId = BankingApp.getDeviceId(activity), loanApplicationNo = loanApplicationNo, name = name)
            val body = GetApplicationStatusRequestBody(data = data)
            return GetApplicationStatusRequestEnvelope(body = body)
        }
    }
}
