/*
 * Immutable SOAP body holding the optional authorization request data.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitOnlineAuthRequestBody(val data: SubmitOnlineAuthRequestData? = null)
