/*
 * Builds the sign-up login request by nesting the data in a body and that body in an envelope,
 * adding the device id taken from the activity.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitSignUpLoginDetailsRequest {
    companion object {

        fun setSubmitSignUpLoginDetailsRequest (activity : Activity, wsUserName : String?, wsPassword : String?, systemId : String?,
            cardNoLastSixDigits : String?, emailAddress : String?, mobileNo : String?, confirmPassword : String?, userName: String?, password : String?) : SubmitSignUpLoginDetailsRequestEnvelope {
            // Arguments are positional: the device id goes fourth, and password is passed before
            // userName.
            val data = SubmitSignUpLoginDetailsRequestData(wsUserName, wsPassword, systemId, BankingApp.getDeviceId(activity), cardNoLastSixDigits, emailAddress, mobileNo, confirmPassword, password, userName)
            val body = SubmitSignUpLoginDetailsRequestBody(data)
            return SubmitSignUpLoginDetailsRequestEnvelope(body)
        }
    }
}
