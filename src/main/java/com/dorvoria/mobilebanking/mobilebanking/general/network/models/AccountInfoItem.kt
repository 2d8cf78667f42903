package com.dorvoria.mobilebanking.mobilebanking.general.network.models

import com.google.gson.annotations.SerializedName

/**
 * Both keys default to null, so either may be absent from the payload.
 */
data class AccountInfoItem(
    @SerializedName("homeAddress")
    val homeAddress: String? = null,
    @SerializedName("empAddress")
    val empAddress: String? = null
)
