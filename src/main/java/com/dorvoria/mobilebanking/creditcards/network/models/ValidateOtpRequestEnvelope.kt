/*
 * Declares the request's env:Envelope root, with env and ns1 namespace declarations and an
 * optional env:Body child that the generated adapter reads and writes.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(
    name = "env:Envelope",
    writeNamespaces = ["env=http://schemas.xmlsoap.org/soap/envelope/", "ns1=http://bank.example/"]
)
data class ValidateOtpRequestEnvelope (
    @Element(name = "env:Body")
    val body: ValidateOtpRequestBody? = null
)
