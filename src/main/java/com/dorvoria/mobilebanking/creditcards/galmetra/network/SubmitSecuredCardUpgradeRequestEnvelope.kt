package com.dorvoria.mobilebanking.creditcards.galmetra.network

/**
 * SOAP envelope for the secured card upgrade request.
 */
data class SubmitSecuredCardUpgradeRequestEnvelope(
    val body: SubmitSecuredCardUpgradeRequestBody? = null
)
