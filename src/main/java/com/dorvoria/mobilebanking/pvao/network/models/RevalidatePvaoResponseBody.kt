package com.dorvoria.mobilebanking.pvao.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

/**
 * wrapper is null when the response has no ns0:revalidatePvaoResponse child.
 */
@Xml(name = "S:Body")
data class RevalidatePvaoResponseBody(
    @Element(name = "ns0:revalidatePvaoResponse")
    val wrapper: RevalidatePvaoResponseObject? = null
)
