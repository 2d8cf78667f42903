/*
 * Response body holding the optional parsed installment-rates response wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesResponseBody(
        val wrapper : GetInstallmentRatesResponseWrapper? = null
)
