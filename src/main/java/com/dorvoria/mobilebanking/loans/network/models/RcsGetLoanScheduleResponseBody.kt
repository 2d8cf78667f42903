/*
 * Holds the response's optional wrapper, which is null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanScheduleResponseBody(

        val wrapper: RcsGetLoanScheduleResponseWrapper? = null

)
