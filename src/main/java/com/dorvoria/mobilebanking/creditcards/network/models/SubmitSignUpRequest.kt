/*
 * Builds the outgoing sign-up SOAP request. The caller's credentials, system id, card digits,
 * email and mobile number are combined with the device id taken from the activity. They are nested
 * as data, then body, then envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitSignUpRequest {

    companion object {
        fun setSubmitSignUpRequest(activity :Activity, wsUserName : String?,
                                   wsPassword : String?,
                                   systemId : String?, cardNoLastSixDigits : String?, emailAddress : String?, mobileNo: String?): SubmitSignUpRequestEnvelope {

            // Values are passed through as given, nulls included; the device id comes from the
            // activity and cannot be supplied by the caller.
            val getCardDetailsRequestData = SubmitSignUpRequestData(wsUserName, wsPassword, systemId,
                    BankingApp.getDeviceId(activity), cardNoLastSixDigits, emailAddress, mobileNo);

            val getCardDetailsRequestBody = SubmitSignUpRequestBody(getCardDetailsRequestData);

            val getCardDetailsRequestEnvelope = SubmitSignUpRequestEnvelope(getCardDetailsRequestBody)

            return getCardDetailsRequestEnvelope;
        }
    }
}
