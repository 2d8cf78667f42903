package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.PropertyElement
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every field is a nullable string defaulting to null.
 */
@Xml(name = "ns1:getDisclosureStatement")
data class GetDisclosureStatementRequestData(
    @PropertyElement
    val deviceId: String? = null,

    @PropertyElement
    val applicationNo: String? = null
)
