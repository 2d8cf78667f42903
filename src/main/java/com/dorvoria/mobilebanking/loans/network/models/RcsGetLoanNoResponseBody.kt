/*
 * Immutable value with one optional wrapper, null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanNoResponseBody(
    val wrapper: RcsGetLoanNoResponseWrapper? = null
)
