/*
 * Holds the errCode, errMsg and refNo text values parsed from a reward response.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardResponseData(
    val errCode: String? = "",

    val errMsg: String? = "",

    val refNo: String? = ""
)
