/*
 * Holds the optional ValidateOtpData carried in the body, null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpBody(
    val data: ValidateOtpData? = null,
)
