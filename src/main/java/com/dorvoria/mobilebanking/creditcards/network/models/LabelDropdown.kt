/*
 * Holds a parsed labelDropdown element: an optional list of merchant entries.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class LabelDropdown(
    val merchantDropdown: List<MerchantDropdown>? = null
)
