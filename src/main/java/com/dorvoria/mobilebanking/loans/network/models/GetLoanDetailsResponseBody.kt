/*
 * Immutable holder for the SOAP body, whose only content is the optional wrapper.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsResponseBody(

    val wrapper : GetLoanDetailsResponseWrapper? = null

)
