/*
 * Holds the four optional string inputs of a down payment computation.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentData (
    val price: String? = null,
    val dpPercent: String? = null,
    val downPaymentAmount: String? = null,
    val computeFor: String? = null
)
