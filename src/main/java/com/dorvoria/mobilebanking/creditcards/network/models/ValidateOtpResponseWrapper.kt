/*
 * Holds the optional return data inside the validateOTPResponse element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class ValidateOtpResponseWrapper(
    val data: ValidateOtpResponseData? = null
)
