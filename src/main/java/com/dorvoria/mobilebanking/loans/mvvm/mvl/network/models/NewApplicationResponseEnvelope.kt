/*
 * Holds the SOAP body read from or written to an envelope; it is null when the body is absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationResponseEnvelope(
    val body: NewApplicationResponseBody? = null
)
