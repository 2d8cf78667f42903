/*
 * Immutable response body; wrapper is null when its child is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementResponseBody(
    val wrapper: GetAutomaticDebitArrangementResponseWrapper? = null
)
