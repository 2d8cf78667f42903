/*
 * Builds the request envelope for a balance history inquiry. Caller credentials, card number,
 * login type and verification value go into a data object together with app and device details
 * read at call time. The data object is wrapped first in a body and then in the envelope that is
 * returned.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

import android.app.Activity
import app.util2.DeviceUtils

class MobileBalanceHistoryInquiryRequest {

    companion object {
        fun setMobileBalanceHistoryInquiryRequest(
            activity : Activity,
            sysPassword: String?,
            sysUser: String?,
            cardNo : String?,
            loginType : String,
            verification: String?,
        ) : MobileBalanceHistoryInquiryRequestEnvelope {

            // Positional arguments: the first and fourth are fixed literals, and the last four
            // come from DeviceUtils, the app version using the given activity.
            val data = MobileBalanceHistoryInquiryRequestData(
                "0",
                sysPassword,
                sysUser,
                "",
                cardNo,
                loginType,
                verification,
                DeviceUtils.getAppVersion(activity),
                DeviceUtils.getBrand(),
                DeviceUtils.getOsVersion(),
                DeviceUtils.getDeviceModelName()

            )
            // The envelope holds the body, and the body holds the data, mirroring the nesting
            // written as XML.
            val body = MobileBalanceHistoryInquiryRequestBody(data)
            return MobileBalanceHistoryInquiryRequestEnvelope(body)

        }
    }
}
