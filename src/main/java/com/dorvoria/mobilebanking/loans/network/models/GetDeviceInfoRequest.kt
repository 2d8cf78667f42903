/*
 * Assembles the device-information request for the given activity. setGetDeviceInfoRequest nests a
 * data object inside a body inside an envelope, ready to be written as XML.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity

import app.util2.BankingApp
import app.util2.DeviceUtils

class GetDeviceInfoRequest {
    companion object {
        fun setGetDeviceInfoRequest(activity: Activity): GetDeviceInfoRequestEnvelope {
            // Each value is read when this runs, so every call reflects the app version and device
            // at that moment; deviceOS takes the brand string.
            val requestXml = GetDeviceInfoRequestEnvelope(
                body = GetDeviceInfoRequestBody(
                    data = GetDeviceInfoRequestData(
                        deviceId = BankingApp.getDeviceId(activity),
                        appVersion = DeviceUtils.getAppVersion(activity),
                        deviceModel = DeviceUtils.getDeviceModelName(),
                        deviceOS = DeviceUtils.getBrand(),
                        osVersion = DeviceUtils.getOsVersion()
                    )
                )
            )

            return requestXml
        }
    }
}
