/*
 * Builds a restructure-details request envelope by nesting the caller's values in data, then body,
 * then envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class RcsGetRestructureDetailsRequest {
    companion object {
        fun setRcsGetRestructureDetailsRequest(activity: Activity, applicationNo: String?, lastName: String?): RcsGetRestructureDetailsRequestEnvelope {
            // deviceId comes from BankingApp.getDeviceId(activity), while applicationNo and
            // lastName pass through unchanged, so a null stays null and is later left out of the
            // XML.
            val data = RcsGetRestructureDetailsRequestData(
                deviceId = BankingApp.getDeviceId(activity),
                applicationNo = applicationNo,
                lastName = lastName,
            )
            val body = RcsGetRestructureDetailsRequestBody(
                data = data
            )

            return RcsGetRestructureDetailsRequestEnvelope(
                body = body
            )
        }
    }

}
