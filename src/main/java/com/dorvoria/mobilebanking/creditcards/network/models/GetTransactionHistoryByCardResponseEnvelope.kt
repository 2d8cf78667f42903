/*
 * Parsed SOAP envelope; body is null when no S:Body element was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardResponseEnvelope(
    val body: GetTransactionHistoryByCardResponseBody? = null,
)
