/*
 * Request for a contribution from a debit account into a trust account, with the amount as text
 * and session data attached.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class ContributeRequest(
    val tokenNo: String,
    val trustAcctNo: String,
    val amount: String,
    val debitAcctNo: String,
    val remarks: String,
    val session: JSONRequest
)
