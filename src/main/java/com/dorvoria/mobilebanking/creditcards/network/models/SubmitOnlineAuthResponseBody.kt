/*
 * Immutable SOAP response body holding the optional authorization response wrapper.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitOnlineAuthResponseBody(val wrapper: SubmitOnlineAuthResponseWrapper? = null)
