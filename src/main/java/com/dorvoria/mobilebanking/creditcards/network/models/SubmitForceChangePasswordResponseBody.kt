package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:submitForceChangePasswordResponse child.
 */
@Xml(name = "S:Body")
data class SubmitForceChangePasswordResponseBody(
    @Element(name = "ns0:submitForceChangePasswordResponse")
    val wrapper: SubmitForceChangePasswordResponseWrapper? = null
)
