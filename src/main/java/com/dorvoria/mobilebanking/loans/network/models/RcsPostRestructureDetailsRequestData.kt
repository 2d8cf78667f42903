/*
 * Immutable request data holding the device id and application number, both optional strings.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsRequestData(
    val deviceId: String? = null,

    val applicationNo: String? = null,
)
