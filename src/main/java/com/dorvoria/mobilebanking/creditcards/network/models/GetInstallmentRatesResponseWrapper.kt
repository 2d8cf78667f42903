/*
 * Wraps the installment-rates response data; null when no return element was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesResponseWrapper(
        val data : GetInstallmentRatesResponseData? = null
) {
}
