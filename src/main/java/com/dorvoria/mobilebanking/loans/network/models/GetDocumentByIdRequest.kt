/*
 * Builds a request envelope by nesting the data in a body and the body in an envelope. The device
 * id is taken from the activity.
 */
package com.dorvoria.mobilebanking.loans.network.models

import android.app.Activity
import app.util2.BankingApp

class GetDocumentByIdRequest {
    companion object {
        /**
         * A null sessionId or case360Id is passed into the request data unchecked.
         */
        fun setGetDocumentByIdRequest(
            activity: Activity,
            sessionId: String?,
            case360Id: String?
        ): GetDocumentByIdRequestEnvelope {
            val requestData = GetDocumentByIdRequestData(
                sessionId,
                BankingApp.getDeviceId(activity),
                case360Id
            )
            val requestBody = GetDocumentByIdRequestBody(requestData)
            return GetDocumentByIdRequestEnvelope(requestBody)
        }
    }

}
