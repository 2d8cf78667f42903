package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Leaving body null writes an env:Envelope with no Body element.
 */
data class GetMerchantListRequestEnvelope(
    val body: GetMerchantListRequestBody? = null
)
