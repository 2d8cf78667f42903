/*
 * Holds the error code, error message and reference number read from the response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherResponseData (
    val errCode : String? = "",
    val errMsg : String? = "",
    val refNo : String? = ""
)
