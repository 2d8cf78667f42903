/*
 * Top-level request message carrying an optional body.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentRequestEnvelope (
    val body: ComputeDownpaymentBody? = null
)
