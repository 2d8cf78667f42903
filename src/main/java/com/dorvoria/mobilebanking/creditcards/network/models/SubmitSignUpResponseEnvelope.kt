/*
 * Outermost parsed response; body is null when S:Body is absent or unread.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpResponseEnvelope (
    val body: SubmitSignUpResponseBody? = null
)
