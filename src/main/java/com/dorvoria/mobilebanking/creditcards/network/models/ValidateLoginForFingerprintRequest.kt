/*
 * Builds the nested envelope, body and data objects for a fingerprint login validation request.
 * The caller's credentials and system ID are filled in as given, and device details are read at
 * call time.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp
import app.util2.DeviceUtils

class ValidateLoginForFingerprintRequest {
    companion object {
        /**
         * The parameters pass through unchanged, so null credentials produce null fields rather
         * than an error.
         */
        fun setValidateLoginForFingerprintRequest(
            activity: Activity,
            wsUserName: String?,
            wsPassword: String?,
            systemId: String?,
            userName: String?,
            password: String?
        ): ValidateLoginForFingerprintRequestEnvelope {
            // Device ID and app version need the activity, while model, brand and OS version come
            // from DeviceUtils without it. The brand value is used for both os and deviceOs.
            return ValidateLoginForFingerprintRequestEnvelope(
                body = ValidateLoginForFingerprintRequestBody(
                    data = ValidateLoginForFingerprintRequestData(
                        wsUserName = wsUserName,
                        wsPassword = wsPassword,
                        systemId = systemId,
                        os = DeviceUtils.getBrand(),
                        userName = userName,
                        password = password,
                        deviceId = BankingApp.getDeviceId(activity),
                        appVersion = DeviceUtils.getAppVersion(activity),
                        deviceModel = DeviceUtils.getDeviceModelName(),
                        deviceOs = DeviceUtils.getBrand(),
                        deviceOsVersion = DeviceUtils.getOsVersion()
                    )
                )
            )
        }
    }
}
