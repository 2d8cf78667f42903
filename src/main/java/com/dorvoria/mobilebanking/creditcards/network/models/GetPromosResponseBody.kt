/*
 * Immutable result of reading the SOAP body; wrapper is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosResponseBody(
        val wrapper: GetPromosResponseWrapper? = null
)
