package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:getDisclosureStatementResponse child.
 */
@Xml(name = "S:Body")
data class GetDisclosureStatementResponseBody(
    @Element(name = "ns0:getDisclosureStatementResponse")
    val wrapper: GetDisclosureStatementResponseWrapper? = null
)
