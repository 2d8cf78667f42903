/*
 * Top-level SOAP response; body is null when S:Body is missing.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostScheduleResponseEnvelope(
    val body: RcsPostScheduleResponseBody? = null
)
