/*
 * Immutable top-level response envelope holding the optional SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsResponseEnvelope(

    val body: GetLoanDetailsResponseBody? = null

)
