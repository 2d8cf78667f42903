/*
 * Request body for opening an account, which pairs the session with the chosen product and branch.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.dorvoria.mobilebanking.network.models.JSONRequest

data class AccountOpenRequest(
    val tokenNo: String,
    val session: JSONRequest,
    val accountProductType: AccountProductType,
    val branchId: String,
)
