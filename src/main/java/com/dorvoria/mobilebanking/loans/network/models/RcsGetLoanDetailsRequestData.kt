/*
 * Immutable holder for the three optional loan-details request values.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanDetailsRequestData(
    val deviceId: String? = null,
    val loanNo: String? = null,
    val lastName: String? = null,
)
