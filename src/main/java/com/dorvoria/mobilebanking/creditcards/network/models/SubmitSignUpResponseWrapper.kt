/*
 * Holds the optional sign-up result carried in the return child.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpResponseWrapper(
    val data: SubmitSignUpResponseData? = null
)
