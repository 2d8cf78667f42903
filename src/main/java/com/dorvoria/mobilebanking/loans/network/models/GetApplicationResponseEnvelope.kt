/*
 * The top-level response envelope, whose only content is an optional body mapped from the S:Body
 * child.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "S:Envelope")
data class GetApplicationResponseEnvelope(
    @Element(name = "S:Body")
    val body: GetApplicationResponseBody? = null
)
