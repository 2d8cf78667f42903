/*
 * Immutable request data in which every field defaults to null; null fields are left out when
 * written.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class SubmitSecuredCardUpgradeRequestData(
    val accountNo: String? = null,
    val wsPassword: String? = null,
    val sessionId: String? = null,
    val deviceId: String? = null,
    val changeClRequest: ChangeCLRequest? = null
)
