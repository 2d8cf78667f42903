/*
 * Immutable value of eight optional strings that the XML adapter reads and writes; each defaults
 * to null when omitted.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ActivateCardRequestData(
    val wsUserName: String? = null,
    val wsPassword: String? = null,
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardExpiryDate: String? = null,
    val cardNoLastSixDigits: String? = null,
    val emailAddress: String? = null,
    val mobileNo: String? = null
)
