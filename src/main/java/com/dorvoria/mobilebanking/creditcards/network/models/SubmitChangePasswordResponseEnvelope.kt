/*
 * Top-level change-password response; body is null without S:Body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitChangePasswordResponseEnvelope(
    val body: SubmitChangePasswordResponseBody? = null
)
