/*
 * Holds the errCode and errMsg strings; either one is null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateOtpResponseData(

    val errCode: String? = null,

    val errMsg: String? = null
)
