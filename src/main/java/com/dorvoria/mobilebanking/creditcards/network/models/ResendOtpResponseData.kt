package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "return")
data class ResendOtpResponseData(
    @PropertyElement
    val errCode: String? = null,

    @PropertyElement
    val errMsg: String? = null
)
