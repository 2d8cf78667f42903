/*
 * Loan-details request body; a null data writes an empty body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanDetailsRequestBody(
    val data: RcsGetLoanDetailsRequestData? = null)
