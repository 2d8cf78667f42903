/*
 * Holds the request's optional body, which defaults to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleRequestEnvelope(

        val body: RcsGetLoanScheduleRequestBody? = null
)
