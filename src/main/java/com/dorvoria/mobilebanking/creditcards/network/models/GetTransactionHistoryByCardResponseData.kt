/*
 * Parsed return element; errCode and errMsg default to empty strings only when constructed without
 * them.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class GetTransactionHistoryByCardResponseData (
    val errCode: String? = "",

    val errMsg: String? = "",

    val totPurchasesDebit: String? = null,

    val transactionHistoryList: List<TranHistDet>? = null,
)
