package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null, so the amount and the term stay as
 * unparsed text.
 */
@Xml(name = "return")
data class ComputeAmortizationResponseData(
    @PropertyElement
    val errCode: String? = null,

    @PropertyElement
    val errMsg: String? = null,

    @PropertyElement
    val monthlyAmort: String? = null,

    @PropertyElement
    val term: String? = null
)
