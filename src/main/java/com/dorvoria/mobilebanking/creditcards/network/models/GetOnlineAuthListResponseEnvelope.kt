/*
 * Top-level parsed response; body is null when S:Body is absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListResponseEnvelope(
    val body: GetOnlineAuthListResponseBody? = null
)
