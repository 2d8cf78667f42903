package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * body defaults to null; the envelope is then written with no Body element.
 */
data class SubmitCashRebateRewardRequestEnvelope(
    val body: SubmitCashRebateRewardRequestBody? = null
)
