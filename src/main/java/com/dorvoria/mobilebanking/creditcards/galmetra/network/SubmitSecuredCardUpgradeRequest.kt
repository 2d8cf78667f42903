/*
 * Builds the nested request for a secured card upgrade by wrapping the request data in a body and
 * the body in an envelope. Null inputs are passed through as they are, and the data adapter omits
 * an element for each null field when writing.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

class SubmitSecuredCardUpgradeRequest {
    companion object {
        fun setSubmitSecuredCardUpgradeRequest(
            wsUsername: String? = null,
            wsPassword: String? = null,
            sessionId: String?,
            deviceId: String?,
            changeClRequest: ChangeCLRequest?
        ): SubmitSecuredCardUpgradeRequestEnvelope {
            // wsUsername and wsPassword are not forwarded; both stay null in the request data
            val submitSecuredCardUpgrade = SubmitSecuredCardUpgradeRequestData(
                sessionId = sessionId,
                deviceId = deviceId,
                changeClRequest = changeClRequest
            )
            val submitSecuredCardUpgradeRequestBody = SubmitSecuredCardUpgradeRequestBody(
                data = submitSecuredCardUpgrade
            )

            return SubmitSecuredCardUpgradeRequestEnvelope(submitSecuredCardUpgradeRequestBody)
        }

    }
}
