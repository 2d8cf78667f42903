/*
 * Total-charges reply; code, message and the McddChargesObject charges all default to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

data class McddTotalChargesResponse(
    val code:Int? =null,
    val message:String? =null,
    val charges: McddChargesObject? = null,
)
