/*
 * OTP request body wrapping the validateOTP payload; data may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateOtpRequestBody(val data: ValidateOtpRequestData? = null
)
