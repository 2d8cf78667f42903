package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "return")
data class SubmitChangeCreditLimitResponseData(
    @PropertyElement
    val errCode: String? = null,

    @PropertyElement
    val errMsg: String? = null,

    @PropertyElement
    val refno: String? = null
)
