/*
 * Immutable response body holding the optional parsed response wrapper.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsResponseBody(
    val wrapper: RcsPostRestructureDetailsResponseWrapper? = null,
)
