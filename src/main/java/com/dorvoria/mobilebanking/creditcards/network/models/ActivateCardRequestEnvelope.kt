/*
 * Optional request body carried inside the envelope element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ActivateCardRequestEnvelope (

    val body: ActivateCardRequestBody? = null
)
