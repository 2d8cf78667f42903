/*
 * Holds a contract-details reply: an error code, an error message and a list of card details.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsResponseData(val errCode: String? = "", val errMsg: String? = "", val cardDetailsList: List<CardDetails>? = null)
