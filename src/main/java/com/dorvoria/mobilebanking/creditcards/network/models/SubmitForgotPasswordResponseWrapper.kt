/*
 * Immutable holder for the parsed forgot-password response payload. Data is null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordResponseWrapper (
        val data: SubmitForgotPasswordResponseData? = null
)
