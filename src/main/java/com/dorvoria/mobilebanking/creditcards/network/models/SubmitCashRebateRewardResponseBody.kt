/*
 * Immutable holder for the optional response wrapper inside a body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardResponseBody(
    val wrapper: SubmitCashRebateRewardResponseWrapper? = null
)
