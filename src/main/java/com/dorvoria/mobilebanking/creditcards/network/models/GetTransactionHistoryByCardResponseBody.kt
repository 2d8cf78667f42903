/*
 * Parsed SOAP body; wrapper stays null when no response element was read.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardResponseBody(
    val wrapper: GetTransactionHistoryByCardResponseWrapper? = null
)
