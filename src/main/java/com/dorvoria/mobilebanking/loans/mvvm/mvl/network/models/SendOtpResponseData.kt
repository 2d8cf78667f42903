/*
 * Parsed OTP send result; every field is optional and defaults to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SendOtpResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val otp: String? = null,
    val refNo: String? = null
)
