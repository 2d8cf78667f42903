package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * Nests the data in a body and the body in an envelope; null session, device or request values are
 * passed through unchanged.
 */
class SubmitChangeCreditLimitRequest {
    companion object {
        // wsUsername and wsPassword are not passed on; the request data keeps its own defaults for them.
        fun setSubmitChangeCreditLimitRequest(
            wsUsername: String? = null,
            wsPassword: String? = null,
            sessionId: String?,
            deviceId: String?,
            changeClRequest: ChangeCLRequest?
        ): SubmitChangeCreditLimitRequestEnvelope {
            val data = SubmitChangeCreditLimitRequestData(
                sessionId = sessionId,
                deviceId = deviceId,
                changeClRequest = changeClRequest
            )

            val soapBody = SubmitChangeCreditLimitRequestBody(data)

            return SubmitChangeCreditLimitRequestEnvelope(soapBody)
        }
    }
}
