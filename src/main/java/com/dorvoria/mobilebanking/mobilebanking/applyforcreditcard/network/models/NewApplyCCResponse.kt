/*
 * Gson maps the reply to a new card application, with keys code, message and refno, onto these
 * three fields.
 */
package com.dorvoria.mobilebanking.mobilebanking.applyforcreditcard.network.models

import com.google.gson.annotations.SerializedName

data class NewApplyCCResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("refno")
    val refNo: String
)
