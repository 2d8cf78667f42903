package com.dorvoria.mobilebanking.mobilebanking.enrollment.network.model

/**
 * Data class for the request body for enrollment
 *
 */
data class EnrollUserRequest @JvmOverloads constructor(
    val username: String,
    val password: String? = null,
    val acctno: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthdate: String,
    val email: String,
    val mobile: String,
    val regFlag: String? = null,
    val buildOs: String,
    val buildVersion: String,
    val language: String,
    val deviceId: String,
    val deviceName: String,
    val deviceOsVersion: String,
    val philsysEverifyDate: String? = null,
    val eVerifyRefNo: String? = null,
    val eVerifyLiveDocId: String? = null,
    val pcn: String? = null,
)
