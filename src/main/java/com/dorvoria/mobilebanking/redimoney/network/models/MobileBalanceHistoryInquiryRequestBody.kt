/*
 * Body of the balance history inquiry request, holding an optional data object.
 */
package com.dorvoria.mobilebanking.redimoney.network.models

data class MobileBalanceHistoryInquiryRequestBody(
    val data: MobileBalanceHistoryInquiryRequestData? = null

)
