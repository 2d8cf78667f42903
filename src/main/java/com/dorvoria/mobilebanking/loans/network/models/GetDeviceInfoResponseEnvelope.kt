/*
 * Top-level device-info reply holding the parsed body, null if absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDeviceInfoResponseEnvelope(
    val body: GetDeviceInfoResponseBody? = null
)
