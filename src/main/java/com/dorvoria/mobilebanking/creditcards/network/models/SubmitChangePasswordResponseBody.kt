/*
 * Response body holding the parsed response element, or null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordResponseBody(
    val wrapper: SubmitChangePasswordResponseWrapper? = null
)
