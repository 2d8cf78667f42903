/*
 * Immutable loan-schedule response holding error fields, rate and dates as raw text, plus
 * amortization entries, all defaulting to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val message: String? = null,
    val intRate: String? = null,
    val nextRepricingDate: String? = null,
    val paymentStartDate: String? = null,
    val amortSchedule: List<AmortSchedule>? = null,
)
