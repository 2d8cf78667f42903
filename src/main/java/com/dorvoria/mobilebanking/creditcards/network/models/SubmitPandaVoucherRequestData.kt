/*
 * Holds one voucher request as strings. The first eight fields and comments default to null and
 * may be omitted, while the six fields between them must be passed in every constructor call.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitPandaVoucherRequestData (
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

    val qtyFiveHundred: String,

    val qtyOneThousand: String,

    val totVouchersWorth: String,

    val comments: String? = null
)
