/*
 * Wraps the optional loan-schedule request data carried inside the body element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleRequestBody(
    val data: RcsGetLoanScheduleRequestData? = null
)
