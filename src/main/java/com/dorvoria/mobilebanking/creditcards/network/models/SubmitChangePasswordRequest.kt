/*
 * Builds a change-password request envelope by nesting one data record inside a body inside an
 * envelope, filling it from the caller's values plus a device id looked up from the activity.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitChangePasswordRequest {

    companion object {

        fun setSubmitChangePasswordRequest(activity: Activity, wsUsername: String?, wsPassword: String?, sessionId: String?, confirmPassword: String?, newPassword: String?, oldPassword: String?): SubmitChangePasswordRequestEnvelope {
            // The session id is stored in the systemID field, and the device id comes from
            // BankingApp.getDeviceId on every call.
            val data = SubmitChangePasswordRequestData(
                    wsUsername = wsUsername,
                    wsPassword = wsPassword,
                    systemID = sessionId,
                    deviceId = BankingApp.getDeviceId(activity),
                    confirmNewPassword = confirmPassword,
                    newPassword = newPassword,
                    oldPassword = oldPassword
            )
            val body = SubmitChangePasswordRequestBody(data)
            return SubmitChangePasswordRequestEnvelope(body)
        }
    }

}
