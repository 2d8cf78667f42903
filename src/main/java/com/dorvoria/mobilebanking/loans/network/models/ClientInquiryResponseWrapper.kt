package com.dorvoria.mobilebanking.loans.network.models

/**
 * Wraps the parsed return element; data is null when that child is absent.
 */
data class ClientInquiryResponseWrapper(
  val data: ClientInquiryResponseData? = null
)
