/*
 * Holds one installment-rates result: error code, error message and an optional list of rates.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetInstallmentRatesResponseData(
        val errCode : String? = "",

        val errMsg : String? = "",


        val installmentRatesList : List<InstallmentRate>? = null

)
