/*
 * Immutable request payload of two optional strings, sessionId and deviceId.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetMerchantListRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null
)
