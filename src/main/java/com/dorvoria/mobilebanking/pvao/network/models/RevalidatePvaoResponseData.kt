/*
 * Immutable holder for errCode, errMsg and pvaoValDetails, each defaulting to null.
 */
package com.dorvoria.mobilebanking.pvao.network.models

data class RevalidatePvaoResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val pvaoValDetails: PvaoValDetails? = null
)
