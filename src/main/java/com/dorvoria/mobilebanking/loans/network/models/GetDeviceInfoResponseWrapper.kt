/*
 * Wraps the device-info reply data read from its return child.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDeviceInfoResponseWrapper(
    val data: GetDeviceInfoResponseData? = null
)
