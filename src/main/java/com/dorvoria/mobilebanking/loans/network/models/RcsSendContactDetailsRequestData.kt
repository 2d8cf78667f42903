/*
 * Immutable contact details for one request; every field is an optional string, written only when
 * non-null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsSendContactDetailsRequestData(
    val deviceId: String? = null,
    val email: String? = null,
    val phoneNo: String? = null,
    val lname: String? = null,
    val fname: String? = null,
    val mname: String? = null,
    val birthDate: String? = null
)
