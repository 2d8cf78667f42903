/*
 * Holds the five optional text fields read from the response element; each one is null unless its
 * child element was present.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanNoResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val message: String? = null
)
