package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Request Validate Login
 */
data class ValidateLoginRequestEnvelope(
	val body: ValidateLoginRequestBody? = null
)
