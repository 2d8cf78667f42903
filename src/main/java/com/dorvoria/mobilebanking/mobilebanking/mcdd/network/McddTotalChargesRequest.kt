/*
 * Request carrying the session and a currency string for the total-charges call.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

import com.dorvoria.mobilebanking.network.models.SessionJSONObject

data class McddTotalChargesRequest(
    val session:SessionJSONObject,
    val currency:String,
)
