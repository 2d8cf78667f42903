/*
 * Builds the login envelope in three layers: a MobileHrLoginRequestData filled from device details
 * and the caller's credentials, wrapped in a MobileHrLoginRequestBody, then in a
 * MobileHrLoginRequestEnvelope. The model string joins two values with " - ", so model ModelA on
 * OS version 13 gives "ModelA - 13".
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp
import app.util2.DeviceUtils

class MobileHrLoginRequest {

    companion object {
        fun setMobileHrLoginRequest(
            activity: Activity,
            companyCode: String,
            username: String?,
            password: String?
        ): MobileHrLoginRequestEnvelope
        {
            val mts = MobileHrLoginRequestData(
                BankingApp.getDeviceId(activity),
                "${DeviceUtils.getDeviceModelName()} - ${DeviceUtils.getOsVersion()}",
                DeviceUtils.getAppVersion(activity),
                companyCode,
                username,
                password)
            val mlrb = MobileHrLoginRequestBody(
                data = mts)
            return MobileHrLoginRequestEnvelope(
                body = mlrb)
        }
    }
}
