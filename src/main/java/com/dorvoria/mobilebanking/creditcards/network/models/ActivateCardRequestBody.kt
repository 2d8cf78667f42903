package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * A class representing the body element of a SOAP request.
 */
data class ActivateCardRequestBody(
        val data: ActivateCardRequestData? = null
)
