/*
 * Parsed reward response envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitAirAsiaRewardResponseEnvelope(
    val body: SubmitAirAsiaRewardResponseBody? = null
)
