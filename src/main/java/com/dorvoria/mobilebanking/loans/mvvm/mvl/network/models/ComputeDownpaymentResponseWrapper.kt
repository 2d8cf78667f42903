/*
 * Wraps optional down-payment result data, null when the reply has none.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentResponseWrapper(
    val data: ComputeDownpaymentResponseData? = null
)
