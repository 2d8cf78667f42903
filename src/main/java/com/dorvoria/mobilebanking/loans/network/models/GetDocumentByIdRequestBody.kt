package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * data stays null when the body has no ns1:getDocumentByID element.
 */
@Xml(name = "env:Body")
data class GetDocumentByIdRequestBody(
    @Element(name = "ns1:getDocumentByID")
    val data: GetDocumentByIdRequestData? = null
)
