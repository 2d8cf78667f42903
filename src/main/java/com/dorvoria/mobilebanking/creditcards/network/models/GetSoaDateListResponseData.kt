/*
 * Result payload: error code, error message and optional SoaDate list.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetSoaDateListResponseData(
    val errCode: String? = "",
    val errMsg: String? = "",
    val soaDateList: List<SoaDate>? = null
)
