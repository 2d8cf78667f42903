/*
 * Holds the optional request payload that becomes the only child of the SOAP body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListRequestBody(
	val data: GetOnlineAuthListRequestData? = null,
)
