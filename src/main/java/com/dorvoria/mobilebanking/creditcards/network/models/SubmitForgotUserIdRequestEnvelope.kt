/*
 * Wraps the request body, which is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotUserIdRequestEnvelope(
    val body: SubmitForgotUserIdRequestBody? = null
)
