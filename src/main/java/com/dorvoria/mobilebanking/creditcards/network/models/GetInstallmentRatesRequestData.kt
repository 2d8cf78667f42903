/*
 * Request payload carrying the optional session and device identifiers.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesRequestData(
        val sessionId : String? = null,
        val deviceId : String? = null
)
