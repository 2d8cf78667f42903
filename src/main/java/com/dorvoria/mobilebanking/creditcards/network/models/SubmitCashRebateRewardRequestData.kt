/*
 * An immutable value of thirteen string fields: four have no default and cannot be null, and the
 * rest default to null, which the XML adapter writes as an omitted element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardRequestData(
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
    val comments: String? = null,
)
