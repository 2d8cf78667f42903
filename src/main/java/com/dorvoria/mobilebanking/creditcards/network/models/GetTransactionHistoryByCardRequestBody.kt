/*
 * Immutable body holding the optional data element; null data writes an empty body element.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardRequestBody(val data : GetTransactionHistoryByCardRequestData? = null)
