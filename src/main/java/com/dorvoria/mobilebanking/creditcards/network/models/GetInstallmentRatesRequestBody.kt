/*
 * Immutable request body holding the optional installment-rates data payload.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesRequestBody(
        val data : GetInstallmentRatesRequestData? = null
)
