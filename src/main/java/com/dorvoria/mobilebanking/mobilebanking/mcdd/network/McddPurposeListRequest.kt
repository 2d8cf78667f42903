/*
 * Body for getPurposeList, pairing the session with a currency.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.network.models.SessionJSONObject

data class McddPurposeListRequest(
    val session: SessionJSONObject,
    val currency: String
)
