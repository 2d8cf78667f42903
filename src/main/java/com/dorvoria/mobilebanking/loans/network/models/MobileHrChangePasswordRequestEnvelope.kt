/*
 * Holds the optional SOAP body of a password-change request envelope.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordRequestEnvelope(
    val body: MobileHrChangePasswordRequestBody? = null
)
