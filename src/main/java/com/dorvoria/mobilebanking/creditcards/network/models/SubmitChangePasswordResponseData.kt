/*
 * Error code and message from a change-password response; either may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordResponseData(
    val errCode: String? = "",
    val errMsg: String? = ""
)
