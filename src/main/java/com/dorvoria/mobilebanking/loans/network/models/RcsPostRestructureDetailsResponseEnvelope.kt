/*
 * Holds the parsed response body, which is null when no S:Body element was read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsResponseEnvelope(
        val body: RcsPostRestructureDetailsResponseBody? = null
)
