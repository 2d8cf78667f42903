/*
 * Holds a withdrawal request's inputs as plain strings, plus the session as a JSONRequest;
 * equality and copy cover every field.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class WithdrawRequest (
    val tokenNo : String,
    val trustAcctNo: String,
    val type : String,
    val amount : String,
    val unit : String,
    val remarks : String,
    val proceedBelowHoldingPeriodFlag : String,
    val proceedPossibleLossFlag : String,
    val session : JSONRequest
)
