/*
 * Immutable SOAP body holding the optional amortization data.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeAmortizationBody(
    val data: ComputeAmortizationData? = null
)
