/*
 * Holds the SOAP envelope of a contract-details response, whose body may be absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsResponseEnvelope(val body: GetContractDetailsResponseBody? = null)
