package com.dorvoria.mobilebanking.redimoney.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:mobileBalanceHistoryInquiry2Response child.
 */
@Xml(name = "S:Body")
data class MobileBalanceHistoryInquiryResponseBody(
    @Element(name = "ns0:mobileBalanceHistoryInquiry2Response")
    val wrapper: MobileBalanceHistoryInquiryResponseWrapper? = null
)
