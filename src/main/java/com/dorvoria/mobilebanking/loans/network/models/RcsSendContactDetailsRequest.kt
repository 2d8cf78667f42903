/*
 * Builds the contact-details request envelope from the activity's device id and the given nullable
 * contact fields, nesting the data inside a body inside an envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class RcsSendContactDetailsRequest {

    companion object {
        fun setRcsSendContactDetailsRequest(activity: Activity, email: String?, phoneNo: String?,
                                            lname: String?, fname: String?, birthDate: String?): RcsSendContactDetailsRequestEnvelope {
            // Arguments are passed positionally, so their order must follow the
            // RcsSendContactDetailsRequestData constructor's parameters.
            val data = RcsSendContactDetailsRequestData(BankingApp.getDeviceId(activity), email, phoneNo, lname, fname, birthDate)
            val body = RcsSendContactDetailsRequestBody(data)
            val env = RcsSendContactDetailsRequestEnvelope(body)
            return env
        }
    }
}
