package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Maps the ns0:getMerchantListResponse element; its "return" child holds the data.
 * */
data class GetMerchantListResponseWrapper(
    val data: GetMerchantListResponseData? = null
)
