/*
 * Immutable envelope result; body is null when no S:Body child was parsed.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrLoginResponseEnvelope(
    val body: MobileHrLoginResponseBody? = null)
