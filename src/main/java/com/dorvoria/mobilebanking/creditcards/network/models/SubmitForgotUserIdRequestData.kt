/*
 * Immutable fields of the forgot-user-ID request; every field is nullable and defaults to null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotUserIdRequestData(
    val wsUserName: String? = null,
    val wsPassword: String? = null,
    val systemId: String? = null,
    val deviceId: String? = null,
    val cardNoLastSixDigits: String? = null,
    val emailAddress: String? = null,
    val mobileNo: String? = null,
)
