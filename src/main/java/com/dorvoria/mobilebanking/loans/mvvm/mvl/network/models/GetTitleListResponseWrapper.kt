package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Response wrapper.
 */
data class GetTitleListResponseWrapper(
    val data: GetTitleListResponseData? = null
)
