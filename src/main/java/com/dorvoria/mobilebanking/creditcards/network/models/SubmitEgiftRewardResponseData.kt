/*
 * Carries the error code, error message and reference number of the response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val refNo: String? = "",
)
