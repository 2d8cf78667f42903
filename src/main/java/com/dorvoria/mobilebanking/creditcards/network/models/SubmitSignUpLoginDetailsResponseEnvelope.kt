/*
 * Immutable holder for a response envelope's Body, null when none was parsed.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsResponseEnvelope(val body: SubmitSignUpLoginDetailsResponseBody? = null)
