/*
 * Holds the optional SOAP body of a password-change response envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordResponseEnvelope(
    val body: MobileHrChangePasswordResponseBody? = null
)
