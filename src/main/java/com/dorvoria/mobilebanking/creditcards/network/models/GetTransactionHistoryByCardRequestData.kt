/*
 * Immutable request fields; any null field is left out when written.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardRequestData(val userName :String? = null, val deviceId : String? = null, val cardNo : String? = null)
