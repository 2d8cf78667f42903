/*
 * Builds a customer-info update request: the session ID, the device ID from BankingApp and the
 * customer info go into the data object, which is then wrapped in a body and an envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class SubmitCustomerInfoUpdateRequest {
    companion object {
        fun setSubmitCustomerInfoUpdateRequest(activity: Activity, sessionId: String?, customerInfo: CustomerInfo?): SubmitCustomerInfoUpdateRequestEnvelope {
            val data = SubmitCustomerInfoUpdateRequestData(sessionId, BankingApp.getDeviceId(activity), customerInfo)
            val body = SubmitCustomerInfoUpdateRequestBody(data);
            val envelope = SubmitCustomerInfoUpdateRequestEnvelope(body);
            return envelope;
        }
    }
}
