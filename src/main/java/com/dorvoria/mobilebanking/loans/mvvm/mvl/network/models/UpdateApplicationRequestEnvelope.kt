package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Immutable request envelope; body stays null when absent or not supplied.
 */
data class UpdateApplicationRequestEnvelope(
    val body: UpdateApplicationRequestBody? = null
)
