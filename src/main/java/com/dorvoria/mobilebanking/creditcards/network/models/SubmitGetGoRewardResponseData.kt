/*
 * Holds the reward response's error code, error message and reference number, each nullable and
 * defaulting to an empty string.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardResponseData(
        val errCode: String? = "",
        val errMsg: String? = "",
        val refNo: String? = ""
)
