/*
 * Declares the buy-e-gift request as nineteen string fields, each mapped by @PropertyElement to a
 * child element whose text is the field's value. Only quantity lacks a null default, so it must be
 * given when constructing and present when reading XML.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Sets the root tag that the paired adapter also writes when toXml is given no name.
 */
@Xml(name = "ns1:submitBuyEgift")
data class SubmitBuyEgiftRequestData(

    @PropertyElement val sessionId: String? = null,

    @PropertyElement val deviceId: String? = null,

    @PropertyElement val cardHoldersName: String? = null,

    @PropertyElement val creditCardNo: String? = null,

    @PropertyElement val cardType: String? = null,

    @PropertyElement val emailAddress: String? = null,

    @PropertyElement val mobileNumber: String? = null,

    @PropertyElement val bestTimeToCall: String? = null,

    @PropertyElement val giftCode: String? = null,

    @PropertyElement val giftAmount: String? = null,

    @PropertyElement val nameOfMerchant: String? = null,

    @PropertyElement val quantity: String,

    @PropertyElement val eGiftDelivery: String? = null,

    @PropertyElement val recipientName: String? = null,

    @PropertyElement val recipientMobile: String? = null,

    @PropertyElement val recipientEmail: String? = null,

    @PropertyElement val recipientMsg: String? = null,

    @PropertyElement val deliveryDate: String? = null,

    @PropertyElement val comments: String? = null
)
