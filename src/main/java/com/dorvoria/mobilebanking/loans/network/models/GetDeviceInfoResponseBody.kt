package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:getDeviceInfoResponse child.
 */
@Xml(name = "S:Body")
data class GetDeviceInfoResponseBody(
    @Element(name = "ns0:getDeviceInfoResponse")
    val wrapper: GetDeviceInfoResponseWrapper? = null
)
