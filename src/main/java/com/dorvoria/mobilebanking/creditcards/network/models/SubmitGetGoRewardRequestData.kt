/*
 * Holds the fields of a submitGetGoReward request as strings. availAUBRewardPoints and the three
 * fields after it are required, and every other field defaults to null and is left out when
 * serialised.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardHoldersName: String? = null,
    val creditCardNo: String? = null,
    val cardType: String? = null,
    val emailAddress: String? = null,
    val mobileNumber: String? = null,
    val bestTimeToCall: String? = null,
    val availAUBRewardPoints: String,
    val convertAUBPointsFlag: String,
    val aubRewardPointsToConvert: String,
    val convertALLAUBPointsFlag: String,
    val getGoAcctName: String? = null,
    val getGoAcctNo: String? = null,
    val comments: String? = null
)
