/*
 * Immutable SOAP response body holding the optional response wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsResponseBody(
        val wrapper: SubmitSignUpLoginDetailsResponseWrapper? = null
)
