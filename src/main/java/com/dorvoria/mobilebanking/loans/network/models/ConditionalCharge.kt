package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * One conditionalCharge entry of LoanDetails.
 */
@Xml(name = "conditionalCharge")
data class ConditionalCharge(
    @PropertyElement
    val conditionalCharge: String? = null
)
