/*
 * Carries the four optional string fields that are sent inside the getOnlineAuthList request
 * element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetOnlineAuthListRequestData(

    val sessionId: String? = null,
    val deviceId: String? = null,
    val dateFrom: String? = null,
    val dateTo: String? = null,

)
