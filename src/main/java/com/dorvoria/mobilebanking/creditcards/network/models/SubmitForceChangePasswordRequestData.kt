/*
 * Holds the fields of a force-change-password request; only changePasswordFlag is required, and
 * every other field defaults to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForceChangePasswordRequestData(

	val wsUsername: String? = null,

	val wsPassword: String? = null,

	val systemID: String? = null,

	val deviceId: String? = null,

	val userName: String? = null,

	val changePasswordFlag: String,

	val confirmNewPassword: String? = null,

	val newPassword: String? = null,

	val oldPassword: String? = null
)
