package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "aub:blockCard")
data class BlockCardRequestData(
    @PropertyElement
    val sessionId: String? = null,

    @PropertyElement
    val deviceId: String? = null,

    @PropertyElement
    val panmbr: String? = null,

    @PropertyElement
    val blockFlag: String? = null,

    @PropertyElement
    val password: String? = null,

    @PropertyElement
    val cardStatus: String? = null,

    @PropertyElement
    val cardState: String? = null,

    @PropertyElement
    val purpose: String? = null
)
