/*
 * Immutable holder for one sign-up request: service credentials, device and system ids,
 * registration contact details and the chosen login credentials, each of which may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitSignUpLoginDetailsRequestData(
    val wsUserName: String? = null,
    val wsPassword: String? = null,
    val systemId: String? = null,
    val deviceId: String? = null,
    val cardNoLastSixDigits: String? = null,
    val emailAddress: String? = null,
    val mobileNo: String? = null,
    val confirmPassword: String? = null,
    val password: String? = null,
    val username: String? = null
)
