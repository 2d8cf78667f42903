/*
 * Holds the optional getApplication response wrapper read from the SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationResponseBody(
    val wrapper: GetApplicationResponseWrapper? = null
)
