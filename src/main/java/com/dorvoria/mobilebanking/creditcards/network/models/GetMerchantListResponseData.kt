/*
 * Holds the merchant list response fields, each of which may be null.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetMerchantListResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val merchantList: List<Merchant>? = null
)
