/*
 * Holds the three optional text values sent for OTP validation.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpData(
    val celNo: String? = null,

    val refNo: String? = null,

    val otp: String? = null
)
