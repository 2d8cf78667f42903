/*
 * Immutable result of reading one new loan application from XML. Every property is nullable, so
 * any section may be missing, and only some of them default to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationDetails(
    val documentList: List<Document>? = null,
    val loanInfo: LoanInfo?,
    val mainBorrower: MainBorrower?,
    val collateralCar: CollateralCar?,
    val collateralRem: CollateralRem?,
    val officer: Officer? = null,
    val paymentInstruction: PaymentInstruction?,
    val prodType: String? = null,
    val remarks: String? = null,
    val referralList: ReferralList? = null,
    val comments: String? = null
)
