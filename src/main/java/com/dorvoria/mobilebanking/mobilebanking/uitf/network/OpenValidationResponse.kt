/*
 * Adds a nullable score, risk profile and address to JSONResponse. None of them has a default, so
 * all three must be passed.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

data class OpenValidationResponse(
    val score: Int?,
    val riskProfile: String?,
    val address: String?
) : JSONResponse()
