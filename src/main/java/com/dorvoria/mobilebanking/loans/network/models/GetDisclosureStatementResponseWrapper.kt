/*
 * Holds the parsed return data, or null when it is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDisclosureStatementResponseWrapper(
    val data: GetDisclosureStatementResponseData? = null
)
