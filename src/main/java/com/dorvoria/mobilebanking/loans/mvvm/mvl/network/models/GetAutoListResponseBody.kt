package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:getAutoListResponse child.
 */
@Xml(name = "S:Body")
data class GetAutoListResponseBody(
    @Element(name = "ns0:getAutoListResponse")
    val wrapper: GetAutoListResponseWrapper? = null
)
