/*
 * Body level of the loan details request, carrying the optional request data.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsRequestBody(
    val data: GetLoanDetailsRequestData?=null
)
