/*
 * Immutable holder for the twelve values the XML adapter reads and writes. Every property is
 * nullable with a null default, so any field may be omitted, and null fields are left out when
 * writing.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitInstallmentRequestData(
    val sessionId: String? = null,
    val deviceId: String? = null,
    val cardHoldersName: String? = null,
    val creditCardNo: String? = null,
    val cardExpiry: String? = null,
    val cardType: String? = null,
    val emailAddress: String? = null,
    val mobileNumber: String? = null,
    val installmentType: String? = null,
    val balTransDetails: BalanceTransferDetails? = null,
    val cashOutDetails: CashOutDetails? = null,
    val postPayDetails: PostPayDetails? = null,
)
