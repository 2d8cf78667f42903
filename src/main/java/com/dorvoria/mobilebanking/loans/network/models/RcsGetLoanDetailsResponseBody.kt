/*
 * Parsed response body; wrapper stays null when the response lacks one.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanDetailsResponseBody(
    val wrapper: RcsGetLoanDetailsResponseWrapper? = null,
)
