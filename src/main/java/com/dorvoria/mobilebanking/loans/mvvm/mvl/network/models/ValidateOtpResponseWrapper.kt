/*
 * Wraps the return data, which is null when no return child was read.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpResponseWrapper(

    val data: ValidateOtpResponseData? = null
)
