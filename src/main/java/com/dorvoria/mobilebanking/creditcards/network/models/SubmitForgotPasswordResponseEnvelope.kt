/*
 * Immutable model of the response envelope; body is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordResponseEnvelope(
        val body: SubmitForgotPasswordResponseBody? = null
)
