/*
 * Parsed return element; data is null when that element is absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SendOtpResponseWrapper(
    val data: SendOtpResponseData? = null
)
