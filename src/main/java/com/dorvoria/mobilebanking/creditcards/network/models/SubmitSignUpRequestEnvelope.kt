/*
 * Envelope wrapping an optional sign-up body, which is null when no body element is read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpRequestEnvelope (
        val body: SubmitSignUpRequestBody? = null
)
