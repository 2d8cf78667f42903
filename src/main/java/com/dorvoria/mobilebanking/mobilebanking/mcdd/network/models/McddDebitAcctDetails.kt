/*
 * Debit account number and amount, both nullable strings that default to null.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models

data class McddDebitAcctDetails (
    var acctNo: String? =null,
    var amount: String? =null,

    )
