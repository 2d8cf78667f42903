/*
 * Request payload: seven nullable strings, each defaulting to null, so any subset can be set.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val applicationNo: String? = null,
    val action: String? = null,
    val remarks: String? = null,
    val count: String? = null,
    val role: String? = null
)
