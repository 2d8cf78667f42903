/*
 * Immutable model of the response body; wrapper is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordResponseBody (
        val wrapper: SubmitForgotPasswordResponseWrapper? = null
)
