/*
 * Describes an account product as Gson maps it, with each field optional and filled from
 * snake_case keys.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.google.gson.annotations.SerializedName

/**
 * The ATM flag has two properties under different JSON keys, atm_flag and atmFlag, and only these
 * two are var so callers can set them after parsing.
 */
data class AccountProductType(
    @SerializedName("acct_type")
    val acctType: String? = null,
    @SerializedName("acct_subtype")
    val acctSubtype: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("acct_description")
    val acctDescription: String? = null,
    @SerializedName("atm_flag")
    var atmFlagResponse: String? = null,
    @SerializedName("atmFlag")
    var atmFlagRequest: String? = null,
    @SerializedName("passbook_flag")
    val passbookFlag: String? = null,
    @SerializedName("joint_flag")
    val jointFlag: String? = null,
    @SerializedName("sigcard_flag")
    val sigcardFlag: String? = null,
    @SerializedName("auto_approve_flag")
    val autoApproveFlag: String? = null)
