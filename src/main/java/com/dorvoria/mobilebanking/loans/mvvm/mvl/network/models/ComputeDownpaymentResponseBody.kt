/*
 * Response body holding an optional ComputeDownpaymentResponseWrapper.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentResponseBody (
    val wrapper: ComputeDownpaymentResponseWrapper? = null
)
