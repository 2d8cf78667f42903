/*
 * Holds the error code and message read from the response; either may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ClientInquiryResponseData(
  val errCode: String? = null,
  val errMsg: String? = null
)
