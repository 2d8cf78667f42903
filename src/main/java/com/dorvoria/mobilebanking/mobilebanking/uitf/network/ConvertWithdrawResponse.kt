/*
 * Conversion reply carrying amount and unit as text, each null when absent.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

data class ConvertWithdrawResponse(
    val amount: String? = null,
    val unit: String? = null
) : JSONResponse()
