/*
 * Immutable SOAP request envelope holding an optional body, null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationStatusRequestEnvelope(val body: GetApplicationStatusRequestBody? = null)
