/*
 * Immutable request payload of eleven string fields, converted to and from XML by its TypeAdapter;
 * only loginType is required, and every other field defaults to null.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

data class MobileBalanceHistoryInquiryRequestData(
	val sysID: String? = null,
	val sysPassword: String? = null,
	val sysUser: String? = null,
	val sysUserIP: String? = null,
	val cardNo: String? = null,
	val loginType: String,
	val input: String? = null,
	val appVersion: String? = null,
	val deviceOs: String? = null,
	val deviceOsVersion: String? = null,
	val deviceModel: String? = null)
