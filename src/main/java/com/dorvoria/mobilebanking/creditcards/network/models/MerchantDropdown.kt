/*
 * Immutable result of parsing one merchant element; absent child elements stay null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class MerchantDropdown(
    val code: String? = null,
    val description: String? = null,
    val label: String? = null
)
