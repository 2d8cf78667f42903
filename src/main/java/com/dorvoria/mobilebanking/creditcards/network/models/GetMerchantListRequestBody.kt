/*
 * Immutable holder for the optional request payload inside the body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetMerchantListRequestBody(
    val data: GetMerchantListRequestData? = null
)
