package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:sendOTPResponse child.
 */
@Xml(name = "S:Body")
data class SendOtpResponseBody(
    @Element(name = "ns0:sendOTPResponse")
    val wrapper: SendOtpResponseWrapper? = null
)
