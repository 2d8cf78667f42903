/*
 * Carries the session and trust account number, while unit and type stay null unless given.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class GetPossibleLossRequest(
    val session: JSONRequest,
    val trustAcctNo: String,
    val unit: String? = null,
    val type: String ?= null
)
