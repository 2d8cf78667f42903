/*
 * Immutable SOAP envelope holding the optional request body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitOnlineAuthRequestEnvelope(val body: SubmitOnlineAuthRequestBody? = null)
