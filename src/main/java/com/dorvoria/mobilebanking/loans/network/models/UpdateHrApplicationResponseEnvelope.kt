/*
 * Top-level response object, with body null when no S:Body child is read.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationResponseEnvelope(
        val body: UpdateHrApplicationResponseBody? = null)
