/*
 * Holds the fifteen optional text values of an online authorisation request. The @Xml name gives
 * the root tag and each @PropertyElement name gives its child tag, which are the same names the
 * adapter reads and writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every property defaults to null, so a caller can set only the ones it needs. Properties left
 * null are omitted when the object is written.
 */
@Xml(name = "ns1:submitOnlineAuthorization")
data class SubmitOnlineAuthRequestData (

    @field:PropertyElement(name = "sessionId")
    val sessionId: String? = null,
    @field:PropertyElement(name = "deviceId")
    val deviceId: String? = null,
    @field:PropertyElement(name = "cardHoldersName")
    val cardHoldersName: String? = null,
    @field:PropertyElement(name = "creditCardNo")
    val creditCardNo: String? = null,
    @field:PropertyElement(name = "cardType")
    val cardType: String? = null,
    @field:PropertyElement(name = "emailAddress")
    val emailAddress: String? = null,
    @field:PropertyElement(name = "mobileNumber")
    val mobileNumber: String? = null,
    @field:PropertyElement(name = "merchantCode")
    val merchantCode: String? = null,
    @field:PropertyElement(name = "amount")
    val amount: String? = null,
    @field:PropertyElement(name = "data1")
    val data1: String? = null,
    @field:PropertyElement(name = "data2")
    val data2: String? = null,
    @field:PropertyElement(name = "data3")
    val data3: String? = null,
    @field:PropertyElement(name = "data4")
    val data4: String? = null,
    @field:PropertyElement(name = "data5")
    val data5: String? = null,
    @field:PropertyElement(name = "remarks")
    val remarks: String? = null,

)
