/*
 * Groups charge amounts as nullable strings, so callers must parse them before any arithmetic.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network

data class McddChargesObject(
    val bankComm: String? = null,
    val cableCharge: String? = null,
    val dst: String? = null,
    val otherCharges: String? = null,
    val receivingCharge: String? = null,
    val totalCharges: String? = null,
)
