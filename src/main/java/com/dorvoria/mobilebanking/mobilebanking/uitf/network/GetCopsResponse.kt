/*
 * Adds an optional cops list and string flags to JSONResponse. Every field defaults to null, and
 * the class is open for subclassing.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

open class GetCopsResponse(
    val cops: List<CopModel>? = null,
    val branchName: String? = null,
    val productType: String? = null,
    val transactUITFFlag: String? = null,
    val beyondCutoff: String? = null,
    val cutoffMsg: String? = null
) : JSONResponse()
