/*
 * Wraps update application fields in a body and then an envelope for sending.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class UpdateApplicationRequest {
    companion object{
        /**
         * Defaults to action SUBMIT and empty remarks; the empty remarks is still serialized,
         * since only null fields are skipped.
         */
        fun setUpdateApplicationRequest(deviceId: String, applicationNo: String, action: String = "SUBMIT", remarks: String = ""): UpdateApplicationRequestEnvelope{
            val data = UpdateApplicationRequestData(deviceId = deviceId,applicationNo = applicationNo, action = action, remarks = remarks)
            val body = UpdateApplicationRequestBody(data)
            return UpdateApplicationRequestEnvelope(body)
        }
    }
}
