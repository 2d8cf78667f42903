/*
 * Withdrawal conversion request for a trust account, in which amount and unit default to empty
 * strings when omitted.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class ConvertWithdrawRequest(
    val trustAcctNo: String,
    val amount: String = "",
    val unit: String = "",
    val session: JSONRequest
)
