/*
 * Holds the parsed body, or null when there is no S:Body.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDisclosureStatementResponseEnvelope(
    val body: GetDisclosureStatementResponseBody? = null
)
