/*
 * Immutable model of a balance transfer that keeps every value as text; term alone has no default
 * and cannot be null, so it must always be supplied.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class BalanceTransferDetails (
    val addOnInterest: String? = null,
    val addOnRate: String? = null,
    val factorRate: String? = null,
    val grossAmount: String? = null,
    val monthlyAmortization: String? = null,
    val cardExpiryDate: String? = null,
    val cardHolderName: String? = null,
    val creditCardNo: String? = null,
    val creditLimit: String? = null,
    val dueDate: String? = null,
    val otherCardIssuer: String? = null,
    val paymentScheme: String? = null,
    val term: String,
    val transferAmount: String? = null,
)
