/*
 * Immutable response wrapper; data is null when no return child was read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationStatusResponseWrapper(
  val data: GetApplicationStatusResponseData? = null
)
