/*
 * Immutable holder for the parsed "return" payload, null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsResponseWrapper(val data: SubmitSignUpLoginDetailsResponseData? = null)
