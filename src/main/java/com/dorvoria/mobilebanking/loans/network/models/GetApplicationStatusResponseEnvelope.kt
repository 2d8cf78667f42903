/*
 * Immutable response envelope; body is null when no S:Body was read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationStatusResponseEnvelope(
  val body: GetApplicationStatusResponseBody? = null
)
