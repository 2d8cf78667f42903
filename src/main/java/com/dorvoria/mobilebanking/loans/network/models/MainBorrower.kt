/*
 * Immutable borrower record with eight optional properties. appInfo and empInfo hold nested
 * objects; the rest hold raw text.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class MainBorrower(
    val accountNo: String? = null,
    val appInfo: AppInfo? = null,
    val creditCardClient: String? = null,
    val depositClient: String? = null,
    val empInfo: EmpInfo? = null,
    val investmentClient: String? = null,
    val loanClient: String? = null,
    val termDepositClient: String? = null,
)
