package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * SOAP Request Envelope for SubmitAirAsiaReward
 */
data class SubmitAirAsiaRewardRequestEnvelope(
    val body: SubmitAirAsiaRewardRequestBody? = null
)
