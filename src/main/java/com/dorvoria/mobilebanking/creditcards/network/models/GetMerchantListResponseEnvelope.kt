package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * SOAP envelope of the merchant list response.
 **/
data class GetMerchantListResponseEnvelope(
    val body: GetMerchantListResponseBody? = null
)
