package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:getDocumentByIDResponse child.
 */
@Xml(name = "S:Body")
data class GetDocumentByIdResponseBody(
    @Element(name = "ns0:getDocumentByIDResponse")
    val wrapper: GetDocumentByIdResponseWrapper? = null
)
