/*
 * Immutable result of the loan-details call: an optional error code, message and details.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsResponseData(

    val errCode : String? = null,

    val errMsg : String? = null,

    val loanDetails : LoanDetails? = null

)
