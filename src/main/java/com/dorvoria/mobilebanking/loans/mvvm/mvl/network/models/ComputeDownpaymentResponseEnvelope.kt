/*
 * Wraps an optional reply body, left null when the envelope carries none.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentResponseEnvelope(
    val body: ComputeDownpaymentResponseBody? = null,
)
