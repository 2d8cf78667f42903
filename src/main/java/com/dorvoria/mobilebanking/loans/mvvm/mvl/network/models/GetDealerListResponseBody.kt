package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * SOAP response
 */
data class GetDealerListResponseBody(
    val wrapper: GetDealerListResponseWrapper? = null
)
