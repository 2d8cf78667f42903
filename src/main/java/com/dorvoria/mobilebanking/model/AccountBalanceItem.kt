/*
 * Plain mutable holder for one account's balance, loan, check and access details, with every field
 * nullable or zeroed by default. Fields marked @JvmField appear to Java as public fields, while
 * the few without it are reached through generated getters and setters. The six-argument
 * constructor fills only the core balance fields and leaves the rest for the caller to set.
 */
package com.dorvoria.mobilebanking.model

import java.math.BigDecimal

class AccountBalanceItem {
    @JvmField
    var accountName: String? = null
    @JvmField
    var countReturnedChecks: Int = 0
    @JvmField
    var countOutstandingChecks: Int = 0
    @JvmField
    var lastPaymentDate: String? = null
    @JvmField
    var lastPaymentAmount: BigDecimal? = null
    @JvmField
    var nextDueDate: String? = null
    @JvmField
    var nextDueAmount: BigDecimal? = null
    @JvmField
    var loanAccountName: String? = null
    @JvmField
    var loanBalance: BigDecimal? = null
    @JvmField
    var generateQRAccess: String? = null
    var thirdPartyPaymentAccess: String? = null
    @JvmField
    var balanceAccess: String? = null
    @JvmField
    var historyAccess: String? = null
    @JvmField
    var productCode: Int = 0
    @JvmField
    var accountClass: Int = 0

    @JvmField
    var accountNumber: String? = null
    @JvmField
    var accountType: String? = null
    @JvmField
    var availableBalance: String? = null
    @JvmField
    var ledgerBalance: String? = null
    @JvmField
    var accountTypeName: String? = null
    @JvmField
    var currency: String? = null
    @JvmField
    var alias: String? = null
    @JvmField
    var loanType: String? = null
    @JvmField
    var forAO: String? = null
    var homeAddress: String? = null
    var empAddress: String? = null
    @JvmField
    var productType: String? = null
    @JvmField
    var copCount: String? = null
    @JvmField
    var navpuBalance:String? =null
    @JvmField
    var previousNavpu: String? = null
    @JvmField
    var totalUnits: String? = null

    /**
     * Leaves every field at its default: strings and BigDecimals null, counts and codes 0.
     */
    constructor() {}

    constructor(
        accountNumber: String?,
        accountType: String?,
        availableBalance: String?,
        ledgerBalance: String?,
        accountTypeName: String?,
        currency: String?
    ) {
        this.accountNumber = accountNumber
        this.accountType = accountType
        this.availableBalance = availableBalance
        this.ledgerBalance = ledgerBalance
        this.accountTypeName = accountTypeName
        this.currency = currency
    }

    companion object {
        const val accountTypeSavings = "Savings"
        const val accountTypeChecking = "Checking"
        const val ACCOUNT_CLASS_TRUST = 3
    }
}
