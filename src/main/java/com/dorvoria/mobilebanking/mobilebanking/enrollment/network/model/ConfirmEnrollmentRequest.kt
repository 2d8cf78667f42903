/*
 * Carries a reference number and status code, with build, language and a nullable device ID, as
 * one request payload.
 */
package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model

data class ConfirmEnrollmentRequest(
    val refNo: String,
    val status: String,
    val buildOs: String,
    val buildVersion: String,
    val language: String,
    val deviceId: String?
) {
    /**
     * Single-letter codes that callers can pass as status in place of string literals.
     */
    companion object {
        const val STATUS_SUCCESS = "S"
        const val STATUS_ERROR = "U"
    }
}
