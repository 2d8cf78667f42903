/*
 * Verification reply with a code, message, optional identity data, metadata, and an eVerify date
 * and reference.
 */
package com.dorvoria.mobilebanking.network.models

data class PhilSysVerifyResponse(
    val code: Int,
    val message: String?,
    val data: PhilSysVerifyData?,
    val meta: Map<String, String>?,
    val eVerifyDate: String?,
    val eVerifyRefNo: String?

)
