/*
 * Carries the six optional login values. Every field defaults to null, so any subset may be set.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MobileHrLoginRequestData(
    val deviceId: String? = null,
    val deviceModelVersion: String? = null,
    val appVersion: String? = null,
    val companyCode: String? = null,
    val username: String? = null,
    val password: String? = null)
