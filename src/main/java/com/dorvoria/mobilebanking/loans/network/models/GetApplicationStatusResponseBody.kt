/*
 * Immutable response body holding an optional status wrapper, null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationStatusResponseBody(
    val wrapper: GetApplicationStatusResponseWrapper? = null
)
