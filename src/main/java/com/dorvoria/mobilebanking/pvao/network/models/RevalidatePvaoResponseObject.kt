/*
 * Immutable wrapper around one optional data value, null by default.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class RevalidatePvaoResponseObject(
    val data: RevalidatePvaoResponseData? = null
)
