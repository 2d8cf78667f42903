/*
 * Builds the SOAP request for OTP validation by nesting the caller's values in a data object, a
 * body and an envelope. The caller supplies the web service credentials, the OTP, and the
 * reference, mobile and contract details. The device id comes from BankingApp for the given
 * activity. Nothing is checked here, so null strings pass through unchanged.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class ValidateOtpRequest {
    companion object {

        fun setValidateOtpRequest(
            activity: Activity,
            wsUserName: String?,
            wsPassword: String?,
            systemId: String?,
            otpCode: String,
            refNo: String?,
            mobileNo: String?,
            contractNo: String?,
            requestType: String?
        ): ValidateOtpRequestEnvelope {
            // Arguments are positional, so their order must match ValidateOtpRequestData's
            // parameters. The device id goes fourth, between systemId and otpCode.
            val validateOtpRequestData = ValidateOtpRequestData(
                wsUserName,
                wsPassword,
                systemId,
                BankingApp.getDeviceId(activity),
                otpCode,
                refNo,
                mobileNo,
                contractNo,
                requestType
            )

            val validateOtpRequestBody = ValidateOtpRequestBody(
                validateOtpRequestData
            )

            return ValidateOtpRequestEnvelope(validateOtpRequestBody)
        }
    }
}
