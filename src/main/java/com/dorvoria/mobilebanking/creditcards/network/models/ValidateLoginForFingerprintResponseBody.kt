package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:validateLoginForFingerprintResponse child.
 */
@Xml(name = "S:Body")
data class ValidateLoginForFingerprintResponseBody(
    @Element(name = "ns0:validateLoginForFingerprintResponse")
    val wrapper: ValidateLoginForFingerprintResponseWrapper? = null
)
