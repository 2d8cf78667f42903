package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * body is optional; when null, the envelope has no env:Body child.
 */
@Xml(
    name = "env:Envelope",
    writeNamespaces = ["env=http://schemas.xmlsoap.org/soap/envelope/", "ns1=http://service.bank.example/"]
)
data class GetDocumentByIdRequestEnvelope(
    @Element(name = "env:Body")
    val body: GetDocumentByIdRequestBody? = null
)
