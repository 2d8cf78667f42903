/*
 * Immutable content of getLoanDetailsResponse: the optional return data.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsResponseWrapper(

    val data : GetLoanDetailsResponseData? = null

)
