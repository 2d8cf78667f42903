/*
 * Immutable SOAP request envelope holding an optional request body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsRequestEnvelope(
        val body: SubmitSignUpLoginDetailsRequestBody? = null
)
