/*
 * Maps the ns0:RCS_GetLoanDetailsResponse element; its optional "return" child becomes data, null
 * when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ns0:RCS_GetLoanDetailsResponse")
data class RcsGetLoanDetailsResponseWrapper(
    @Element(name = "return")
    val data: RcsGetLoanDetailsResponseData? = null
)
