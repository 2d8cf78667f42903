/*
 * Immutable model of the request envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordRequestEnvelope (
        val body: SubmitForgotPasswordRequestBody? = null
)
