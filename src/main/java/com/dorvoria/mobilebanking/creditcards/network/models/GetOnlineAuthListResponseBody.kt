/*
 * Parsed SOAP body; wrapper is null when the child is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListResponseBody(
    val wrapper: GetOnlineAuthListResponseWrapper? = null
)
