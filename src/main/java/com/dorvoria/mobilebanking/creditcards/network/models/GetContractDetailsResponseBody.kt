/*
 * Body of the reply, holding the optional response wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsResponseBody(
    val wrapper: GetContractDetailsResponseWrapper? = null
)
