/*
 * Outermost request object, wrapping an optional SOAP body for serialization.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesRequestEnvelope(
        val body : GetInstallmentRatesRequestBody? = null
)
