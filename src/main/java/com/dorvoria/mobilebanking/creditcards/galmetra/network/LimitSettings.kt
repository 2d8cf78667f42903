/*
 * Holds one credit limit setting. cardExtension and requestType are required, and the other fields
 * are optional.
 */
package com.dorvoria.mobilebanking.creditcards.galmetra.network

data class LimitSettings(
    val cardExtension: String,
    val creditLimitList: List<CodeTable>? = null,
    val increments: String? = null,
    val max: String? = null,
    val min: String? = null,
    val requestType: String
)
