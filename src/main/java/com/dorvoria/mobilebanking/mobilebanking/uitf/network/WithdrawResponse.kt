/*
 * Extends JSONResponse with a reference number and status fields, each null when absent.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

data class WithdrawResponse (
    val refno: String? = null,
    val status: String? = null,
    val statusName: String? = null
) : JSONResponse()
