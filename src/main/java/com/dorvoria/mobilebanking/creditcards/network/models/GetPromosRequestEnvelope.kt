/*
 * Immutable outermost getPromos request envelope, holding an optional body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetPromosRequestEnvelope(
        val body: GetPromosRequestBody? = null
)
