/*
 * Root of the change-credit-limit response, read from S:Envelope; body is null when no S:Body
 * child is present.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "S:Envelope")
data class SubmitChangeCreditLimitResponseEnvelope(
    @Element(name = "S:Body")
    val body: SubmitChangeCreditLimitResponseBody? = null
)
