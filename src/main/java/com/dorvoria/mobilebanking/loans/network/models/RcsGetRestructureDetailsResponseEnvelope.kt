/*
 * Maps the S:Envelope root; its S:Body child becomes body, which stays null if missing.
 */
package com.dorvoria.mobilebanking.loans.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "S:Envelope")
data class RcsGetRestructureDetailsResponseEnvelope(
    @Element(name = "S:Body")
    val body: RcsGetRestructureDetailsResponseBody? = null
)
