/*
 * Immutable result type. Its data is null when the response had no "return" element.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

data class MobileBalanceHistoryInquiryResponseWrapper(
    val data: MobileBalanceHistoryInquiryResponseData? = null
)
