package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Response body containing the SubmitAirAsiaRewardResponse
 */
data class SubmitAirAsiaRewardResponseBody(
    val wrapper: SubmitAirAsiaRewardResponseWrapper? = null
)
