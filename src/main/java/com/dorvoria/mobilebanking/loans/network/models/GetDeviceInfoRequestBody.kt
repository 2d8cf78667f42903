/*
 * Request body model wrapping the device info data, null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDeviceInfoRequestBody (
    val data: GetDeviceInfoRequestData? = null
)
