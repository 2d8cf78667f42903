/*
 * Fields of the request; stageId and index are required, the others optional.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val stageId: String,
    val index: String
)
