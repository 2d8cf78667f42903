/*
 * Immutable pair of repricing period description and code, either possibly absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RepricingPeriod(
    val repricingPeriodDescription: String? = null,
    val codevalue: String? = null
)
