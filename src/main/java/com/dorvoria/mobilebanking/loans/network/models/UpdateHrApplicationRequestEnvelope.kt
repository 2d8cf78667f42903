/*
 * Request envelope holding the body; body is null unless set or parsed.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationRequestEnvelope(
  val body: UpdateHrApplicationRequestBody? = null 
)
