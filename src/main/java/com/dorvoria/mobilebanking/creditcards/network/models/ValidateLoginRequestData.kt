/*
 * Holds one login validation request as credentials plus device details. Every field is nullable
 * and defaults to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateLoginRequestData(
	val userName: String? = null,
	val password: String? = null,
	val deviceId: String? = null,
	val appVersion: String? = null,
	val deviceModel: String? = null,
	val deviceOs: String? = null,
	val deviceOsVersion: String? = null
)
