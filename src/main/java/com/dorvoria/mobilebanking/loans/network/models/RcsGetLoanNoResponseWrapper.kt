package com.dorvoria.mobilebanking.loans.network.models

/**
 * data stays null when no return element is parsed.
 */
data class RcsGetLoanNoResponseWrapper(
    val data: RcsGetLoanNoResponseData? = null
)
