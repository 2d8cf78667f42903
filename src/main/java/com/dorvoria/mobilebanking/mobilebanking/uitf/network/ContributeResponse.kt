/*
 * Reply to a contribution, whose fields all default to null when absent; the class is open for
 * extension.
 */
package com.dorvoria.mobilebanking.mobilebanking.uitf.network

import com.dorvoria.mobilebanking.network.models.JSONResponse

open class ContributeResponse(
    val refno: String? = null,
    val status: String? = null,
    val statusName: String? = null
) : JSONResponse()
