/*
 * Builds the outgoing online authorization request as an Envelope wrapping a Body wrapping the
 * request data, ready for the XML adapters below. The activity is used only to read a device id
 * that is added to the caller's fields.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitOnlineAuthRequest {

    companion object {

        fun setSubmitOnlineAuthRequest(activity: Activity, sessionId: String?, cardHoldersName : String?,
                                       creditCardNo : String?, cardType : String?, emailAddress : String?, mobileNumber : String?,
                                       merchantCode : String?, amount : String?, data1 : String?, data2 : String?, data3 : String?,
                                       data4 : String?, data5 : String?, remarks : String?) : SubmitOnlineAuthRequestEnvelope {
            // The device id becomes the second argument, right after sessionId; the other 13
            // string parameters follow in their declared order.
            val data = SubmitOnlineAuthRequestData(sessionId, BankingApp.getDeviceId(activity), cardHoldersName, creditCardNo, cardType, emailAddress,
                mobileNumber, merchantCode, amount, data1, data2, data3, data4, data5, remarks)
            val body = SubmitOnlineAuthRequestBody(data)
            val envelope = SubmitOnlineAuthRequestEnvelope(body)

            return envelope
        }
    }

}
