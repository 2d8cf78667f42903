/*
 * Holds the response element around the contract-details data, which may be absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsResponseWrapper(val data: GetContractDetailsResponseData? = null)
