/*
 * Holds the three optional text values of a getApplication request.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationRequestData(
    val sessionId: String? = null,

    val deviceId: String? = null,

    val applicationNo: String? = null

)
