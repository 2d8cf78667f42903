/*
 * Immutable value for one merchant: a code, a name and five label and dropdown-list pairs, all
 * nullable and defaulting to null, built by the reader in Merchant$$TypeAdapter.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class Merchant (
    val label1 : String? = null,
    val merchant1Dropdown: List<MerchantDropdown>? = null,
    val label2 : String? = null,
    val merchant2Dropdown: List<MerchantDropdown>? = null,
    val label3 : String? = null,
    val merchant3Dropdown: List<MerchantDropdown>? = null,
    val label4 : String? = null,
    val merchant4Dropdown: List<MerchantDropdown>? = null,
    val label5 : String? = null,
    val merchant5Dropdown: List<MerchantDropdown>? = null,
    val merchantCode: String? = null,
    val merchantName: String? = null
)
