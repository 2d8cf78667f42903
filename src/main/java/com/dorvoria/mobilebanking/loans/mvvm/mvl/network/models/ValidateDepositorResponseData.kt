/*
 * Holds the optional errCode and errMsg texts, both null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
)
