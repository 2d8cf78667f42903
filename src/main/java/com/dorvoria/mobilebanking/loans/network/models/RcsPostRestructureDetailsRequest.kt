package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.DeviceUtils

/**
 * Helper class to create RCS Post Restructure Details requests.
 */
class RcsPostRestructureDetailsRequest {
    companion object {
        /**
         * applicationNo is passed through unchanged. The device id is read from the given
         * activity.
         */
        fun setRcsPostRestructureDetailsRequest(activity: Activity, applicationNo: String?): RcsPostRestructureDetailsRequestEnvelope {
            val data = RcsPostRestructureDetailsRequestData(
                DeviceUtils.getDeviceId(activity),
                applicationNo)

            val body = RcsPostRestructureDetailsRequestBody(data = data)

            return RcsPostRestructureDetailsRequestEnvelope(body)
        }
    }
}
