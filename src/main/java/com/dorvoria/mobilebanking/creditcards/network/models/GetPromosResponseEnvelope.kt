/*
 * Top-level value read from a promos SOAP response; body is null if absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosResponseEnvelope(
        val body: GetPromosResponseBody? = null
)
