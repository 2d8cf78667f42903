package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName as JsonKey
import com.dorvoria.mobilebanking.creditcards.network.models.MerchantDropdown

/**
 * Each labelN is paired with labelNDropdown of the same number, labels one to five.
 */
class CCClosedLoopFinancingMerchant {

    @JsonKey("label1")
    @JvmField
    var label1: String? = null

    @JvmField
    var label1Dropdown: List<MerchantDropdown>? = null

    @JsonKey("label2")
    @JvmField
    var label2: String? = null

    @JvmField
    var label2Dropdown: List<MerchantDropdown>? = null

    @JsonKey("label3")
    @JvmField
    var label3: String? = null

    @JvmField
    var label3Dropdown: List<MerchantDropdown>? = null

    @JsonKey("label4")
    @JvmField
    var label4: String? = null

    @JvmField
    var label4Dropdown: List<MerchantDropdown>? = null

    @JsonKey("label5")
    @JvmField
    var label5: String? = null

    @JvmField
    var label5Dropdown: List<MerchantDropdown>? = null

    @JsonKey("merchantCode")
    @JvmField
    var merchantCode: String? = null

    @JsonKey("merchantName")
    @JvmField
    var merchantName: String? = null
}
