/*
 * Request body for uitfOpen. It bundles session data, the TrustCsaModel answers, account numbers,
 * the contribution amount and a token number.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class UitfOpenRequest(
    val session: JSONRequest,
    val trustCSA: TrustCsaModel,
    val settlementAcctNo: String,
    val accountType :String,
    val contributionAmt: String,
    val debitAcctNo: String,
    val tokenNo: String
)
