/*
 * Token reply; code and message come from JSONResponse.
 */
package com.dorvoria.mobilebanking.network.models

data class GenerateAuthTokenResponse(
    val authToken :String
): JSONResponse()
