/*
 * Wraps the debit account details, which default to a fresh McddDebitAcctDetails rather than null.
 */
package com.dorvoria.mobilebanking.mobilebanking.mcdd.network.models

data class McddPaymentDetails(
    var debitAcctDetails: McddDebitAcctDetails = McddDebitAcctDetails(),
)
