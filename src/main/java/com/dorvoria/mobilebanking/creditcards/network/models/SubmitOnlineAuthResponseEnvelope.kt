/*
 * Holds the optional body read from a SOAP reply envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitOnlineAuthResponseEnvelope(
    val body : SubmitOnlineAuthResponseBody? = null
)
