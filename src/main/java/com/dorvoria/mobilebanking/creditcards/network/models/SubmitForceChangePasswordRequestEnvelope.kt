/*
 * Wraps an optional request body as the top-level SOAP envelope object.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForceChangePasswordRequestEnvelope (

	val body: SubmitForceChangePasswordRequestBody? = null
)
