/*
 * Immutable top-level request envelope wrapping an optional request body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsPostRestructureDetailsRequestEnvelope(
    val body: RcsPostRestructureDetailsRequestBody? = null,
)
