/*
 * Result of the post-schedule call; data is null when return is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostScheduleResponseWrapper(
    val data: RcsPostScheduleResponseData? = null
)
