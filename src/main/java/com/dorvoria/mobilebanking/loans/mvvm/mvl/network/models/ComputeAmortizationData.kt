/*
 * Immutable holder of the four amortization request values, each optional text.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeAmortizationData(
    val prodId: String? = null,

    val amount: String? = null,

    val term: String? = null,

    val amortAmount: String? = null
)
