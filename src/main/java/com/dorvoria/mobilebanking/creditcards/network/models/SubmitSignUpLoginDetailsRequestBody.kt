/*
 * Holds the sign-up login details payload, which may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsRequestBody (
    val data : SubmitSignUpLoginDetailsRequestData? = null)
