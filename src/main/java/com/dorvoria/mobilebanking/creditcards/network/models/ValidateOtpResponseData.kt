/*
 * Error code and message taken from the return element's text children.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateOtpResponseData(
    val errCode: String? = "",
    val errMsg: String? = ""
)
