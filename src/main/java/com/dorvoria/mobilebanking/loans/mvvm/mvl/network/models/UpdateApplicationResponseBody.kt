package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * Immutable response body; wrapper is null when its element was absent.
 */
data class UpdateApplicationResponseBody(
    val wrapper: UpdateApplicationResponseWrapper? = null
)
