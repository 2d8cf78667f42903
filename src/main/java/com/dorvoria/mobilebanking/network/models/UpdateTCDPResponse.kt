/*
 * Result of the terms update: a numeric code and an optional message.
 */
package com.dorvoria.mobilebanking.network.models

data class UpdateTCDPResponse(
    val code: Int,
    val message: String?
)
