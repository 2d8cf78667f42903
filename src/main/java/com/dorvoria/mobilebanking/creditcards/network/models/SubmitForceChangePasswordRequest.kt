/*
 * Builds the nested SOAP request objects for a forced password change. The caller's credentials
 * and password fields go into a data object wrapped in a body and an envelope, and the device id
 * is added from the app using the given activity.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitForceChangePasswordRequest {
    companion object {
        /**
         * Every argument except changePasswordFlag may be null and is passed through as is.
         * confirmPassword fills confirmNewPassword and systemId fills systemID. Nothing is checked
         * here, so a mismatch between new and confirm passwords is not detected.
         */
        fun setSubmitForceChangePasswordRequest(
            activity: Activity,
            wsUsername: String?,
            wsPassword: String?,
            systemId: String?,
            userName: String?,
            confirmPassword: String?,
            newPassword: String?,
            oldPassword: String?,
            changePasswordFlag: String
        ): SubmitForceChangePasswordRequestEnvelope {
            return SubmitForceChangePasswordRequestEnvelope(
                body = SubmitForceChangePasswordRequestBody(
                    data = SubmitForceChangePasswordRequestData(
                        wsUsername = wsUsername,
                        wsPassword = wsPassword,
                        systemID = systemId,
                        deviceId = BankingApp.getDeviceId(activity),
                        userName = userName,
                        changePasswordFlag = changePasswordFlag,
                        confirmNewPassword = confirmPassword,
                        newPassword = newPassword,
                        oldPassword = oldPassword
                    )
                )
            )
        }
    }
}
