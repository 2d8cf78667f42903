/*
 * Holds the parsed return payload; data is null when there is no return element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitAirAsiaRewardResponseWrapper(
    val data: SubmitAirAsiaRewardResponseData? = null
)
