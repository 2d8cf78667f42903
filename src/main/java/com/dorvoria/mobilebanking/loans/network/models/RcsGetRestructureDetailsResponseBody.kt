package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:RCS_GetRestructureDetailsResponse child.
 */
@Xml(name = "S:Body")
data class RcsGetRestructureDetailsResponseBody(
    @Element(name = "ns0:RCS_GetRestructureDetailsResponse")
    val wrapper: RcsGetRestructureDetailsResponseWrapper? = null
)
