package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Immutable response envelope; body is null when no S:Body was read.
 */
data class UpdateApplicationResponseEnvelope(
    val body: UpdateApplicationResponseBody? = null
)
