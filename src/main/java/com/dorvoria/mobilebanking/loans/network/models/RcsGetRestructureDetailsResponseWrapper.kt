/*
 * Maps the ns0:RCS_GetRestructureDetailsResponse element, binding its "return" child to data,
 * which defaults to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ns0:RCS_GetRestructureDetailsResponse")
data class RcsGetRestructureDetailsResponseWrapper(
    @Element(name = "return")
    val data: RcsGetRestructureDetailsResponseData? = null
)
