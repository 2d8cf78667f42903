/*
 * Holds the error code and message from a save response.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class SaveAppClientInfoResponseData(
    val errCode: String? = null,
    val errMsg: String? = null
)
