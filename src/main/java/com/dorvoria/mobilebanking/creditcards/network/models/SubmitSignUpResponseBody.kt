/*
 * Holds the parsed SOAP body; wrapper stays null when no response element appeared.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpResponseBody (
    val wrapper: SubmitSignUpResponseWrapper? = null
)
