/*
 * Result of uitfOpen: a reference number, plus the fields inherited from JSONResponse.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

data class UitfOpenResponse(
    val refNo: String,
) : JSONResponse()
