/*
 * Immutable root holding the optional body; a null body leaves an empty envelope.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardRequestEnvelope(val body : GetTransactionHistoryByCardRequestBody? = null)
