/*
 * Wraps the optional SOAP body as the top of the request object tree.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListRequestEnvelope(
	val body: GetOnlineAuthListRequestBody? = null,
)
