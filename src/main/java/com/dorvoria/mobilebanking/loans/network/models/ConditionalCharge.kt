package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.TextContent
import com.tickaroo.tikxml.annotation.Xml

/**
 * One conditionalCharge entry of LoanDetails: the text of the element.
 */
@Xml(name = "conditionalCharge")
data class ConditionalCharge(
    @TextContent
    val conditionalCharge: String? = null
)
