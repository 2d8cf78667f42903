/*
 * Immutable request fields, all strings. seqNo and option1 to option3 are required, so reading
 * fails when their elements are missing.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleRequestData (
    val deviceId: String? = null,

    val loanNo: String? = null,
    val seqNo: String,
    val option: String? = null,
    val term: String? = null,
    val paymentStartDate: String? = null,
    val installmentAmt: String? = null,
    val repricingPeriod: String? = null,
    val option1: String,
    val option2: String,
    val option3: String

)
