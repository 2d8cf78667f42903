/*
 * Wraps one optional resend-OTP data object that is serialised as the message body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ResendOtpRequestBody(

    val data: ResendOtpRequestData? = null
)
