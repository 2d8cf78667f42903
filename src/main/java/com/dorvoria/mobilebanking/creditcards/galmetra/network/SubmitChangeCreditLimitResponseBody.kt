package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:submitChangeCreditLimitResponse child.
 */
@Xml(name = "S:Body")
data class SubmitChangeCreditLimitResponseBody(
    @Element(name = "ns0:submitChangeCreditLimitResponse")
    val wrapper: SubmitChangeCreditLimitResponseWrapper? = null
)
