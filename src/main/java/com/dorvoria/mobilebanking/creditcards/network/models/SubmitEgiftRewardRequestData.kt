/*
 * Holds the fields of an e-gift reward submission, which SubmitEgiftRewardRequestData$$TypeAdapter
 * reads and writes as XML, one child element per property.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Only quantity and eGiftDelivery lack defaults and are non-null, so every instance must be given
 * both.
 */
data class SubmitEgiftRewardRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardHoldersName: String? = null,
    val creditCardNo: String? = null,
    val cardType: String? = null,
    val emailAddress: String? = null,
    val mobileNumber: String? = null,
    val bestTimeToCall: String? = null,
    val giftCode: String? = null,
    val nameOfMerchant: String? = null,
    val quantity: String,
    val eGiftDelivery: String,
    val recipientName: String? = null,
    val recipientMobile: String? = null,
    val recipientEmail: String? = null,
    val recipientMsg: String? = null,
    val deliveryDate: String? = null,
    val comments: String? = null
)
