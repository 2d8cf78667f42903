/*
 * Gson maps the result of account opening onto this class; both fields stay null if the response
 * omits them.
 */
package com.dorvoria.mobilebanking.mobilebanking.digitalsavings.network

import com.dorvoria.mobilebanking.network.models.JSONResponse
import com.google.gson.annotations.SerializedName

open class AccountOpenResponse(
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("refNo") val refNo: String? = null,
): JSONResponse()
