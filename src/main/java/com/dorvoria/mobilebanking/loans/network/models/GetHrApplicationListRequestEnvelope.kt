/*
 * Root of the request model; the body may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListRequestEnvelope(val body: GetHrApplicationListRequestBody? = null)
