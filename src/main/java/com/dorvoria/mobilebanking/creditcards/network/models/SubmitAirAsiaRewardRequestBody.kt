package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Request body for SubmitAirAsiaReward operation
 */
data class SubmitAirAsiaRewardRequestBody(
    val `data`: SubmitAirAsiaRewardRequestData? = null
)
