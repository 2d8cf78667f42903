package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Result returned by CreditCardAPIService.newApplyCC.
 */
data class NewApplyCCResponse(
    @c_2("code")
    val code: Int,
    @c_2("message")
    val message: String,
    @c_2("refno")
    val refNo: String
)
