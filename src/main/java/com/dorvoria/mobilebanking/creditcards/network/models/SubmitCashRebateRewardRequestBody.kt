/*
 * Immutable holder for the optional request payload inside a body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCashRebateRewardRequestBody(
    val data: SubmitCashRebateRewardRequestData? = null
)
