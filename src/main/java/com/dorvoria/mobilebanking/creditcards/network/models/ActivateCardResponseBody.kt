package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * wrapper is null when the response child is absent.
 */
data class ActivateCardResponseBody(
    val wrapper: ActivateCardResponseWrapper? = null
)
