/*
 * Immutable request payload of fifteen string fields: eleven optional fields default to null, and
 * four reward-point values have no default and must be supplied.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * The XML adapter writes only the non-null fields, and it throws while reading if any of the four
 * required elements is missing.
 */
data class SubmitAirAsiaRewardRequestData(
    val sessionId: String? = null,

    val deviceId: String? = null,

    val cardHoldersName: String? = null,

    val creditCardNo: String? = null,

    val cardType: String? = null,

    val emailAddress: String? = null,

    val mobileNumber: String? = null,

    val bestTimeToCall: String? = null,

    val availAUBRewardPoints: String, // required

    val convertAUBPointsFlag: String, // required

    val aubRewardPointsToConvert: String, // required

    val convertALLAUBPointsFlag: String, // required

    val airAsiaBIGMemberID: String? = null,

    val airAsiaBIGMemberName: String? = null,

    val comments: String? = null
)
