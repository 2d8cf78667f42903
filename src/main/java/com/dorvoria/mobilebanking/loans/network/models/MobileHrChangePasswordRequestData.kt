/*
 * Holds the seven string fields of a change-password request; each is nullable and defaults to
 * null, so any subset may be set.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrChangePasswordRequestData (
    val sessionId: String? = null,
    val deviceId: String? = null,
    val companyCode: String? = null,
    val username: String? = null,
    val password: String? = null,
    val newPassword: String? = null,
    val verifyNewPassword: String? = null,
)
