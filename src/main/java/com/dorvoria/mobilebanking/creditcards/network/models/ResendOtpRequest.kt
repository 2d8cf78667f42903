/*
 * Builds a nested resend-OTP request envelope: data goes inside a body, and the body goes inside
 * an envelope. The device id is not a parameter; it is read from BankingApp using the given
 * activity.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import android.app.Activity
import app.util2.BankingApp

class ResendOtpRequest {

    companion object {

        fun setResendOtpRequest(activity: Activity,wsUserName:String?,wsPassword:String?,systemId:String?,refNo:String?,mobileNo:String?): ResendOtpRequestEnvelope {

            // The arguments are passed by position, so their order must match the
            // ResendOtpRequestData constructor, with the device id placed fourth.
            val resendOtpRequestData =
                ResendOtpRequestData(
                        wsUserName,
                        wsPassword,
                        systemId,
                        BankingApp.getDeviceId(activity),
                        refNo,
                        mobileNo
                    )

            val resendOtpRequestBody =
                ResendOtpRequestBody(resendOtpRequestData)

            return ResendOtpRequestEnvelope(resendOtpRequestBody)


        }

    }
}
