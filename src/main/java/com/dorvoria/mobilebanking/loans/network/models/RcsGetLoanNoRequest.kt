package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.DeviceUtils

/**
 * Helper class to create RCS Get Loan No requests.
 */
class RcsGetLoanNoRequest {
    companion object {
        /**
         * email and phoneNo are passed through unchanged. The device id is read from the given
         * activity.
         */
        fun setRcsGetLoanNoRequest(activity: Activity, email: String?, phoneNo: String?): RcsGetLoanNoRequestEnvelope {
            val data = RcsGetLoanNoRequestData(
                DeviceUtils.getDeviceId(activity),
                email,
                phoneNo)

            val body = RcsGetLoanNoRequestBody(data = data)

            return RcsGetLoanNoRequestEnvelope(body)
        }
    }
}
