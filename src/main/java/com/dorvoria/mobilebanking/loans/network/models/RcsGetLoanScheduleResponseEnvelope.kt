/*
 * Holds the parsed envelope; body stays null if no body element was read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleResponseEnvelope(
    val body: RcsGetLoanScheduleResponseBody? = null,
)
