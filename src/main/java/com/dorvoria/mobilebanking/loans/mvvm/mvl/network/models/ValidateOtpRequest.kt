/*
 * Assembles a validate-OTP request by wrapping the three values in ValidateOtpData, then in
 * ValidateOtpBody, then in the envelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

class ValidateOtpRequest {
    companion object {
        fun setValidateOtpRequest(celNo: String, refNo: String?, otp: String): ValidateOtpRequestEnvelope {
            val data = ValidateOtpData(celNo = celNo, refNo = refNo, otp = otp)
            val body = ValidateOtpBody(data)

            return ValidateOtpRequestEnvelope(body)
        }
    }
}
