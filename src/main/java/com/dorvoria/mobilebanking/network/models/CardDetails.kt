/*
 * Card account snapshot in which every value, amounts and dates included, is a nullable string, so
 * callers must check for null and parse before doing arithmetic.
 */
package com.dorvoria.mobilebanking.network.models

data class  CardDetails(
    val availCreditLimit: String?,
    val cardExpiryDate: String?,
    val cardHolderName: String?,
    val cardNo: String?,
    val cardStatus: String?,
    val cardType: String?,
    val creditLimit: String?,
    val currency: String?,
    val currentBalance: String?,
    val lastPaymentAmt: String?,
    val lastPaymentDate: String?,
    val minAmtDue: String?,
    val paymentDueDate: String?,
    val prodType: String?,
    val statementDate: String?,
    val totalAmtDueAsOf: String?,
)
