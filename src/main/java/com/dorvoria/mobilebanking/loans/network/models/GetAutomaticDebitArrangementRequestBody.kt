/*
 * Immutable request body; data null means an empty body element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementRequestBody(
    val data: GetAutomaticDebitArrangementRequestData? = null
)
