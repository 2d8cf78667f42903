/*
 * Top-level SOAP envelope of the installment-rates response; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesResponseEnvelope(
        val body: GetInstallmentRatesResponseBody? = null
) {
}
