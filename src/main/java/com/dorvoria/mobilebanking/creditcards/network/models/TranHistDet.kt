/*
 * Holds one transaction history entry, in which every field is optional text.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class TranHistDet(
    val amount: String? = null,
    val description: String? = null,
    val postDate: String? = null,
    val transactionDate: String? = null
)
