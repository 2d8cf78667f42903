/*
 * Holds the optional wrapper parsed from a password-change response body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordResponseBody(
    val wrapper: MobileHrChangePasswordResponseWrapper? = null
)
