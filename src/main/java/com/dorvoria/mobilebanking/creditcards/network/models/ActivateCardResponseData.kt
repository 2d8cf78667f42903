/*
 * Holds the error code and message read from the return element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ActivateCardResponseData(
    val errCode: String? = "",
    val errMsg: String? = ""
)
