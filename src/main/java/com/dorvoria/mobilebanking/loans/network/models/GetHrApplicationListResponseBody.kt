/*
 * Holds the body's single response wrapper, null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListResponseBody (
    val wrapper: GetHrApplicationListResponseWrapper? = null
)
