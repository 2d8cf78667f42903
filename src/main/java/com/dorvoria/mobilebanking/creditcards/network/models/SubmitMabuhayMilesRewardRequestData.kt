/*
 * Holds a miles-reward submission as strings plus an optional list of PalMilesRequest items.
 * availablePoints, totalRequiredPoints and totalMiles have no default and cannot be null, while
 * every other field defaults to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitMabuhayMilesRewardRequestData(
    val sessionId: String? = null,

    val deviceId: String? = null,

    val cardHoldersName: String? = null,

    val creditCardNo: String? = null,

    val cardType: String? = null,

    val emailAddress: String? = null,

    val mobileNumber: String? = null,

    val bestTimeToCall: String? = null,

    val availablePoints: String,

    val mabuhayMilesAccountName: String? = null,

    val mabuhayMilesAccountNumber: String? = null,

    val palMilesRequestList: List<PalMilesRequest>? = null,

    val totalRequiredPoints: String,

    val totalMiles: String,

    val comments: String? = null
)
