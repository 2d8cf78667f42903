/*
 * Immutable holder of the parsed response envelope's optional body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardResponseEnvelope(
    val body: SubmitEgiftRewardResponseBody? = null
)
