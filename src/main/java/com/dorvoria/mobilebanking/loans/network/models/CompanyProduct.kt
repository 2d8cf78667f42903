package com.dorvoria.mobilebanking.loans.network.models

/**
 * Product id and name as read from XML text; either is null when its child is missing.
 */
data class CompanyProduct(
  val id: String? = null,
  val name: String? = null
)
