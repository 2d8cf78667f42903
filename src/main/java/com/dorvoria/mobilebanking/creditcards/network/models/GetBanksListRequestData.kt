/*
 * Carries the nullable session and device ids sent in the request.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetBanksListRequestData(val sessionId: String? = null,
                                   val deviceId: String? = null)
