/*
 * Holds the request payload, which is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordRequestBody(
    val data: SubmitForgotPasswordRequestData? = null
)
