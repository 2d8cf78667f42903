/*
 * Gson-mapped merchant record for closed-loop financing: a merchant code, a name and five label
 * texts, each label paired with its own list of dropdown options. JvmField exposes every field
 * directly, so Java callers read and write them without getters or setters.
 */
package com.dorvoria.mobilebanking.network.models

import com.google.gson.annotations.SerializedName
import com.dorvoria.mobilebanking.creditcards.network.models.MerchantDropdown

class CCClosedLoopFinancingMerchant {

    @SerializedName("label1")
    @JvmField
    var label1: String? = null

    /**
     * With no SerializedName here, Gson matches each dropdown list by its own field name, such as
     * label1Dropdown.
     */
    @JvmField
    var label1Dropdown: List<MerchantDropdown>? = null

    @SerializedName("label2")
    @JvmField
    var label2: String? = null

    @JvmField
    var label2Dropdown: List<MerchantDropdown>? = null

    @SerializedName("label3")
    @JvmField
    var label3: String? = null

    @JvmField
    var label3Dropdown: List<MerchantDropdown>? = null

    @SerializedName("label4")
    @JvmField
    var label4: String? = null

    @JvmField
    var label4Dropdown: List<MerchantDropdown>? = null

    @SerializedName("label5")
    @JvmField
    var label5: String? = null

    @JvmField
    var label5Dropdown: List<MerchantDropdown>? = null

    @SerializedName("merchantCode")
    @JvmField
    var merchantCode: String? = null

    @SerializedName("merchantName")
    @JvmField
    var merchantName: String? = null
}
