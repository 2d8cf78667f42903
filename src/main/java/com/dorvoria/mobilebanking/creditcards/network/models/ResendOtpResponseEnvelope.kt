/*
 * Top-level resend-OTP response; body is null when no S:Body child exists.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "S:Envelope")
data class ResendOtpResponseEnvelope(
    @Element(name = "S:Body")
    val body: ResendOtpResponseBody? = null
)
