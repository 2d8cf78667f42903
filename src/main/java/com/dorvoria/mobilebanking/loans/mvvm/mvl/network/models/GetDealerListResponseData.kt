package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * SOAP response
 */
data class GetDealerListResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val dealerList: List<Dealer>? = null
)
