/*
 * Pairs a trust account number with the session payload for a cops query.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class GetCopsRequest(
    val trustAcctNo: String,
    val session: JSONRequest
)
