/*
 * Immutable holder for the optional data in the request body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForceChangePasswordRequestBody(
    val data: SubmitForceChangePasswordRequestData? = null
)
