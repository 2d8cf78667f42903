package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Immutable error result; each field is null when its element was missing.
 */
data class UpdateApplicationResponseData(
    val errCode: String? = null,
    val errMsg: String? = null
)
