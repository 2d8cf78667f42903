/*
 * Request body wrapping the disclosure statement data, null if absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDisclosureStatementRequestBody(
    val data: GetDisclosureStatementRequestData? = null
)
