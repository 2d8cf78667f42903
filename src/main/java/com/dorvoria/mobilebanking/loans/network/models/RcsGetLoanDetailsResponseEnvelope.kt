/*
 * Holds an optional RcsGetLoanDetailsResponseBody, which is null unless one is passed.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanDetailsResponseEnvelope(
    val body: RcsGetLoanDetailsResponseBody? = null
)
