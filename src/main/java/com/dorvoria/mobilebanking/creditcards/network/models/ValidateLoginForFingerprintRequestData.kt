/*
 * Holds eleven optional strings that the type adapter writes as child elements under
 * ns1:validateLoginForFingerprint by default, with the last four nested inside deviceInfo.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Every field defaults to null, and a null field is omitted when written, though the deviceInfo
 * element is always emitted.
 */
data class ValidateLoginForFingerprintRequestData(
    val wsUserName: String? = null,
    val wsPassword: String? = null,
    val systemId: String? = null,
    val os: String? = null,
    val userName: String? = null,
    val password: String? = null,
    val deviceId: String? = null,
    val appVersion: String? = null,
    val deviceModel: String? = null,
    val deviceOs: String? = null,
    val deviceOsVersion: String? = null
)
