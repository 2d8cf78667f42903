/*
 * Builds the envelope for a login validation request from the supplied credentials and values read
 * from the device. The flat data is nested in a body, and the body in an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity

import app.util2.BankingApp
import app.util2.DeviceUtils

class ValidateLoginRequest {

    companion object {

        fun setValidateLoginRequest(
            activity: Activity,
            userName: String?,
            password: String?
        ): ValidateLoginRequestEnvelope {

            // userName and password pass through unchanged, null included. The device values are
            // read again on every call.
            val data = ValidateLoginRequestData(
                userName = userName,
                password = password,
                deviceId = BankingApp.getDeviceId(activity),
                appVersion = DeviceUtils.getAppVersion(activity),
                deviceModel = DeviceUtils.getDeviceModelName(),
                deviceOs = DeviceUtils.getBrand(),
                deviceOsVersion = DeviceUtils.getOsVersion()
            )

            val body = ValidateLoginRequestBody(
                data
            )

            return ValidateLoginRequestEnvelope(body)
        }

    }

}
