/*
 * Error code and message from the response, both null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostScheduleResponseData(
    val errCode: String? = null,
    val errMsg: String? = null
)
