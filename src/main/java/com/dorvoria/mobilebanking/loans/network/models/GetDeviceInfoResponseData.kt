/*
 * Holds the error code and message parsed from the device-info reply.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDeviceInfoResponseData (
    val errCode: String? = null,
    val errMsg: String? = null
)
