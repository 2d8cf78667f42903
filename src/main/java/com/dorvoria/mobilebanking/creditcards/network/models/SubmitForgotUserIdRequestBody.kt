/*
 * Immutable request body holding the forgot-user-id data, or null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotUserIdRequestBody (
        val data: SubmitForgotUserIdRequestData? = null
)
