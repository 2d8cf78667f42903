/*
 * Immutable holder for the submitSignUp payload inside a request Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpRequestBody(val data: SubmitSignUpRequestData? = null)
