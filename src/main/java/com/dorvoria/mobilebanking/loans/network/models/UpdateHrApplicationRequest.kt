/*
 * Builds the nested request for the HR application update call by placing the request data inside
 * a body and the body inside an envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class UpdateHrApplicationRequest  {

    companion object {

        /**
         * Returns a fresh envelope on each call; the activity is used only to look up the device
         * id.
         */
        fun setUpdateHrApplicationRequest(
            activity: Activity,
            sessionId: String?,
            applicationNo: String?,
            action: String?,
            remarks: String?,
            count: String?,
            role: String?
        ): UpdateHrApplicationRequestEnvelope {

            // The device id comes from BankingApp for the given activity and sits second, between
            // sessionId and applicationNo; the other arguments, nulls included, pass through
            // unchanged.
            var updateHrApplicationRequestData = UpdateHrApplicationRequestData(
                sessionId,
                BankingApp.getDeviceId(activity),
                applicationNo,
                action,
                remarks,
                count,
                role
            )

            var updateHrApplicationRequestBody = UpdateHrApplicationRequestBody(updateHrApplicationRequestData)

            var updateHrApplicationRequestEnvelope = UpdateHrApplicationRequestEnvelope(updateHrApplicationRequestBody)

            return updateHrApplicationRequestEnvelope

        }
    }

}
