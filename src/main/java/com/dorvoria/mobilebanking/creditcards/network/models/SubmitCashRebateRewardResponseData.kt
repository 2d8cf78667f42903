/*
 * Holds a cash rebate response's errCode, errMsg and refNo, each defaulting to an empty string.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardResponseData(
        val errCode: String? = "",
        val errMsg: String? = "",
        val refNo: String? = ""
)
