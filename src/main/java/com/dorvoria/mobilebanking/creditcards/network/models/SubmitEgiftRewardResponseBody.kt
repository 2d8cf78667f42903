/*
 * Holds the optional response wrapper read from the SOAP body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardResponseBody(
    val wrapper: SubmitEgiftRewardResponseWrapper? = null
)
