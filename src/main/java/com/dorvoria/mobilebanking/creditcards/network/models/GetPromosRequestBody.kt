/*
 * Immutable SOAP body of a getPromos request, holding an optional payload.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosRequestBody(val data: GetPromosRequestData? = null)
