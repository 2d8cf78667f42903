/*
 * Wraps one request data object, which may be null, as the body.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class RevalidatePvaoRequestBody(
    val data: RevalidatePvaoRequestData? = null
)
