package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "return")
data class SendNotificationEmailResponseData(
    @PropertyElement
    val errCode: String? = null,

    @PropertyElement
    val errMsg: String? = null
)
