/*
 * Request body for cancelMcddApp, carrying the session with file reference, branch, teller and
 * token.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.network.models.SessionJSONObject

data class McddCancelAppRequest(
    val session: SessionJSONObject,
    val filerefno: String,
    val branchno: String,
    val tellerId: String = "",
    val tokenNo: String,
)
