/*
 * Immutable request fields; null fields are omitted when written.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementRequestData(
    val deviceId: String? = null,
    val applicationNo: String? = null
)
