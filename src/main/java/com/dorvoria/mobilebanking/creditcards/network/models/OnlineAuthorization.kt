/*
 * Holds one online authorization as seven optional text values; any value can be null when absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class OnlineAuthorization(
    val txnDateRequested: String? = null,
    val refNo: String? = null,
    val cardholderName: String? = null,
    val cardholderNumber: String? = null,
    val merchantName: String? = null,
    val txnStatus: String? = null,
    val amount: String? = null
)
