/*
 * Immutable holder for the optional parsed response wrapper inside the body.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetMerchantListResponseBody(
    val wrapper: GetMerchantListResponseWrapper? = null
)
