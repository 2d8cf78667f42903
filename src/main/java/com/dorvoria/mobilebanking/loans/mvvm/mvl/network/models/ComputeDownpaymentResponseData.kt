/*
 * Carries the down-payment reply fields as nullable strings, so amounts and percent stay unparsed
 * text.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeDownpaymentResponseData(
    val errCode: String? = null,

    val errMsg: String? = null,

    val loanableAmount: String? = null,

    val dpAmount: String? = null,

    val dpPercent: String? = null
)
