/*
 * Referral code and remarks, each null when absent from the XML.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Referral(
    val referralCode: String? = null,
    val referralRemarks: String? = null
)
