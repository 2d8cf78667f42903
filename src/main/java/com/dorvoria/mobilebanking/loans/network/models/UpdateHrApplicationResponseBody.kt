/*
 * Response body; wrapper is null when the expected response element is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class UpdateHrApplicationResponseBody(
    val wrapper: UpdateHrApplicationResponseWrapper? = null
)
