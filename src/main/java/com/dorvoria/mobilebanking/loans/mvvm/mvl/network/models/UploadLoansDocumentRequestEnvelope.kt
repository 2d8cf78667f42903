/*
 * Declares the outgoing SOAP envelope root, which declares the soapenv and ser namespace prefixes
 * and holds an optional body under soapenv:Body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(
    name = "soapenv:Envelope",
    writeNamespaces = [
        "soapenv=http://schemas.xmlsoap.org/soap/envelope/",
        "ser=http://service.bank.example/"
    ]
)
data class UploadLoansDocumentRequestEnvelope(
    @Element(name = "soapenv:Body")
    val body: UploadLoansDocumentBody? = null
)
