/*
 * Reply to pendingApplicationList, with code, message and details all nullable, so callers must
 * handle absence.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models.McddPendingDetails

data class McddPendingListResponse(
    val code: Int? = null,
    val message: String? = null,
    val mcddAppDetails: List<McddPendingDetails>? = null,
)
