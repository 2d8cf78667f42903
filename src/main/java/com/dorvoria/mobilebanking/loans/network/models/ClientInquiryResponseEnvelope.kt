package com.dorvoria.mobilebanking.loans.network.models

/**
 * Top-level response object; body stays null when the envelope carries no S:Body child.
 */
data class ClientInquiryResponseEnvelope(
  val body: ClientInquiryResponseBody? = null
)
