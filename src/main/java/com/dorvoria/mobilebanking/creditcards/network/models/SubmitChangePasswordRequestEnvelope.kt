/*
 * Top-level change-password request; a null body is left out when written.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordRequestEnvelope(
    val body: SubmitChangePasswordRequestBody? = null
)
