/*
 * Builds a loan-details request envelope. The value DeviceUtils.getDeviceId returns for the
 * activity, plus loanNo and lastName, go into the data object. That object is wrapped in a body,
 * and the body in an envelope. Null loanNo or lastName values are passed through unchecked.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.DeviceUtils

/**
 * Helper class to create RCS Get Loan Details requests.
 */
class RcsGetLoanDetailsRequest {
    companion object {
        fun setRcsGetLoanDetailsRequest(activity: Activity, loanNo: String?, lastName: String?): RcsGetLoanDetailsRequestEnvelope {
            val data = RcsGetLoanDetailsRequestData(
                DeviceUtils.getDeviceId(activity),
                loanNo,
                lastName)

            val body = RcsGetLoanDetailsRequestBody(data = data)

            return RcsGetLoanDetailsRequestEnvelope(body)
        }
    }
}
