/*
 * Parsed records receive null, not empty strings, for missing errCode and errMsg.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentResponseData
    (
    val errCode: String? = "",
    val errMsg: String? = "",
    val refNo: String? = null
)
