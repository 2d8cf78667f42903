/*
 * Immutable holder of fifteen string properties that CashOutDetails$$TypeAdapter fills from XML
 * and writes back out.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * term has no default and is non-nullable, so every construction must supply it; the other
 * fourteen default to null.
 */
data class CashOutDetails(
    val addOnInterest: String?=null,
    val addOnRate: String?=null,
    val factorRate: String?=null,
    val grossAmount: String?=null,
    val monthlyAmortization: String?=null,
    val acctName: String?=null,
    val acctNumber: String?=null,
    val branchOfAcct: String?=null,
    val cashOutAmount: String?=null,
    val modeOfDisbursement: String?=null,
    val nameOfBank: String?=null,
    val purpose: String?=null,
    val purposeOthers: String?=null,
    val term: String,
    val typeOfAcct: String?=null,
)
