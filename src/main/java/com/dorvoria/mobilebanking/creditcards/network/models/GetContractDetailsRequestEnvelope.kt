/*
 * Root request envelope holding an optional body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetContractDetailsRequestEnvelope(
    val body: GetContractDetailsRequestBody? = null
)
