/*
 * Assembles a change-password request from the caller's session, company and credential values
 * plus a device id derived from the activity. The values go into a data record, which is wrapped
 * in a body and then in an envelope. Nothing is checked here, so null strings pass through
 * unchanged.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class MobileHrChangePasswordRequest {
    companion object {
        fun setMobileHrChangePasswordRequest(
            activity: Activity,
            sessionId: String?,
            companyCode: String,
            username: String?,
            password: String?,
            newPassword: String?,
            verifyNewPassword: String?
        ): MobileHrChangePasswordRequestEnvelope {
            val mobileBankingRequestData =
                MobileHrChangePasswordRequestData(
                    sessionId =  sessionId,
                    deviceId = BankingApp.getDeviceId(activity),
                    companyCode = companyCode,
                    username = username,
                    password = password,
                    newPassword = newPassword,
                    verifyNewPassword = verifyNewPassword
                )

            val loginRequestBody = MobileHrChangePasswordRequestBody(data = mobileBankingRequestData)
            return MobileHrChangePasswordRequestEnvelope(body = loginRequestBody)
        }
    }
}
