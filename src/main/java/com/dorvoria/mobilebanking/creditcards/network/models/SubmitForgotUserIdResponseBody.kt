package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:submitForgotUserIdResponse child.
 */
@Xml(name = "S:Body")
data class SubmitForgotUserIdResponseBody(
    @Element(name = "ns0:submitForgotUserIdResponse")
    val wrapper: SubmitForgotUserIdResponseWrapper? = null
)
