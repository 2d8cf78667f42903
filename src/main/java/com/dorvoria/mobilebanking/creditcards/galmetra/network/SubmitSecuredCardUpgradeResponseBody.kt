package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * SOAP body for the secured card upgrade response.
 */
data class SubmitSecuredCardUpgradeResponseBody(
    val wrapper: SubmitSecuredCardUpgradeResponseWrapper? = null
)
