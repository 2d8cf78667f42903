/*
 * Holds the optional wrapper element parsed from the SOAP body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostScheduleResponseBody(
    val wrapper: RcsPostScheduleResponseWrapper? = null
)
