/*
 * Reply to cancelMcddApp, with a nullable code and message.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

data class McddCancelAppResponse(
    val code: Int? = null,
    val message: String? = null
)
