package com.dorvoria.mobilebanking.mobilebanking.general.network.models

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both keys default to null, so either may be absent from the payload.
 */
data class AccountInfoItem(
    @JsonKey("homeAddress")
    val homeAddress: String? = null,
    @JsonKey("empAddress")
    val empAddress: String? = null
)
