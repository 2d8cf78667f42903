package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "ns1:getDocumentByID")
data class GetDocumentByIdRequestData(
    @PropertyElement
    val sessionId: String? = null,

    @PropertyElement
    val deviceId: String? = null,

    @PropertyElement
    val case360Id: String? = null
)
