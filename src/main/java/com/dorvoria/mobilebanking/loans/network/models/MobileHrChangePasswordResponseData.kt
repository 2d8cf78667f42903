/*
 * Holds the error code and message text from a password-change response.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordResponseData(
    val errCode: String? = null,
    val errMsg: String? = null
)
