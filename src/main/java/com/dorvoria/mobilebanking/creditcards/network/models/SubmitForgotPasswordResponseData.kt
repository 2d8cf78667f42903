/*
 * Holds the parsed error code and message; defaults apply only when an argument is omitted.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordResponseData(
        val errCode: String? = "",

        val errMsg: String? = ""
)
