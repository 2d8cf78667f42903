/*
 * Immutable card record whose every value is kept as raw nullable text, with no parsing of amounts
 * or dates. A null means the value was absent.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Null defaults let callers leave out any property.
 */
data class CardDetails(
    val cardHolderName: String? = null,
    val availCreditLimit: String? = null,
    val cardNo: String? = null,
    val cardStatus: String? = null,
    val cardState: String? = null,
    val cardType: String? = null,
    val cardExpiryDate: String? = null,
    val creditLimit: String? = null,
    val currency: String? = null,
    val currentBalance: String? = null,
    val lastPaymentAmt: String? = null,
    val lastPaymentDate: String? = null,
    val minAmtDue: String? = null,
    val panmbr: String? = null,
    val paymentDueDate: String? = null,
    val prodType: String? = null,
    val statementDate: String? = null,
    val totalAmtDueAsOf: String? = null
)
