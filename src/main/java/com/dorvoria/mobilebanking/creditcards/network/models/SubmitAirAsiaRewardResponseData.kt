/*
 * Immutable holder for the reward result's error code, message and reference number.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitAirAsiaRewardResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val refNo: String?= "",
)
