/*
 * Immutable holder for the optional data inside the response wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitEgiftRewardResponseWrapper(
    val data: SubmitEgiftRewardResponseData? = null
)
