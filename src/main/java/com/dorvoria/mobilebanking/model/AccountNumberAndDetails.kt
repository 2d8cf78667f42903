/*
 * Holds an account number with its alias, currency and available balance, copied from an
 * AccountBalanceItem or given directly. The companion helpers search collections of these items,
 * either a list scanned in order or a TreeMap whose values are visited in ascending key order.
 */
package com.dorvoria.mobilebanking.model

import java.util.TreeMap

open class AccountNumberAndDetails {
    @JvmField
    var acctNo: String? = null
    @JvmField
    var alias: String? = null
    @JvmField
    var currency: String? = null
    @JvmField
    var availableBalance: String? = null

    constructor() {}

    constructor(account: AccountBalanceItem) {
        this.acctNo = account.accountNumber
        this.alias = account.alias
        this.currency = account.currency
        this.availableBalance = account.availableBalance
    }

    constructor(
        acctNo: String?,
        alias: String?,
        currency: String?,
        availableBalance: String?
    ) {
        this.acctNo = acctNo
        this.alias = alias
        this.currency = currency
        this.availableBalance = availableBalance
    }

    companion object {
        fun getAliasFromString(
            acctNo: String?,
            accountNumberAndDetailsList: List<AccountNumberAndDetails>
        ): String? {
            // Linear scan returning the first match's alias; a null acctNo matches an item whose
            // acctNo is null.
            for (item in accountNumberAndDetailsList) {
                if (item.acctNo == acctNo) return item.alias
            }
            return null
        }

        /**
         *
         * @param acctNo
         * @param accountNumberAndDetailsList
         * @return Null if no item is found in list
         */
        fun getAliasFromString(
            acctNo: String?,
            accountNumberAndDetailsList: TreeMap<String, AccountNumberAndDetails>
        ): String? {
            // Looks up by map key, not by each value's acctNo field, so the key must equal the
            // account number for a hit.
            return accountNumberAndDetailsList[acctNo]?.alias
        }

        fun getAccountNoList(accountNumberAndDetailsList: TreeMap<String, AccountNumberAndDetails>): List<String?> {
            val accountNo = ArrayList<String?>()
            for (item in accountNumberAndDetailsList.values) {
                accountNo.add(item.acctNo)
            }
            return accountNo
        }

        fun getIndexFromString(
            acctNo: String?,
            accountNumberAndDetailsList: TreeMap<String, AccountNumberAndDetails>
        ): Int {
            // Counts position in ascending key order, so for keys A, B, C where acctNo matches B's
            // value it returns 1. A miss also returns 0, the same as a match on the first entry.
            var x = 0
            for (item in ArrayList(accountNumberAndDetailsList.values)) {
                if (item.acctNo == acctNo) {
                    return x
                }
                x++
            }
            return 0
        }
    }
}
