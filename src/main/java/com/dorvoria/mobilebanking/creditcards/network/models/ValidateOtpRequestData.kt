/*
 * Declares the fields of a ValidateOtpRequestData request as nullable strings, except otpCode,
 * which every instance must have. The annotations supply the XML tag names and the root tag that
 * the matching adapter reads and writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * The ns1 prefix is written literally and this class declares no namespace, so an enclosing
 * element has to bind it; the envelope adapter does this on its root.
 */
@Xml(name = "ns1:validateOTP")
data class ValidateOtpRequestData (
    @PropertyElement(name = "wsUserName")
    val wsUserName: String? = null,
    @PropertyElement(name = "wsPassword")
    val wsPassword: String? = null,
    @PropertyElement(name = "systemID")
    val systemId: String? = null,
    @PropertyElement(name = "deviceId")
    val deviceId: String? = null,
    @PropertyElement(name = "otpCode")
    val otpCode: String,
    @PropertyElement(name = "refno")
    val refNo: String? = null,
    @PropertyElement(name = "mobileNo")
    val mobileNo: String? = null,
    @PropertyElement(name = "contractNo")
    val contractNo: String? = null,
    @PropertyElement(name = "requestType")
    val requestType: String? = null
)
