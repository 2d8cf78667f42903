/*
 * Immutable loan schedule response wrapper; data is null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleResponseWrapper(
    val data: RcsGetLoanScheduleResponseData? = null
)
