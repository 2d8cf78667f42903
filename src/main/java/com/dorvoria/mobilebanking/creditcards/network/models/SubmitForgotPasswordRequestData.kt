/*
 * Carries the eight nullable string fields of a forgot-password request. Each defaults to null,
 * and the XML writer leaves null fields out.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitForgotPasswordRequestData(
    val wsUserName: String? = null,
    val wsPassword: String? = null,
    val systemId: String? = null,
    val deviceId: String? = null,
    val userName: String? = null,
    val cardNoLastSixDigits: String? = null,
    val emailAddress: String? = null,
    val mobileNo: String? = null

)
