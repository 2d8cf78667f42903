/*
 * Top-level SOAP envelope holding an optional reward response body, null by default.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitGetGoRewardResponseEnvelope(
        val body: SubmitGetGoRewardResponseBody? = null
)
