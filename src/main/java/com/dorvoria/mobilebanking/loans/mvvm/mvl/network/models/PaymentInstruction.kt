/*
 * Holds six optional text fields of a payment instruction, each null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class PaymentInstruction(
    val accountNo: String? = null,
val amount: String? = null,
val bankName: String? = null,
val branchName: String? = null,
val instruction: String? = null,
val payableTo: String? = null
) {
}
