/*
 * Assembles a GetApplicationRequestEnvelope by nesting the data inside a body inside an envelope.
 * The data carries the session id, the device id returned by BankingApp.getDeviceId for the given
 * activity, and the application number.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity

import app.util2.BankingApp

class GetApplicationRequest {
    companion object {
        fun setGetApplicationRequest(
            activity: Activity,
            sessionId: String?,
            applicationNo: String?,
        ): GetApplicationRequestEnvelope {
            return GetApplicationRequestEnvelope(
                GetApplicationRequestBody(
                    GetApplicationRequestData(
                        sessionId,
                        BankingApp.getDeviceId(activity),
                        applicationNo
                    )
                )
            )
        }
    }
}
