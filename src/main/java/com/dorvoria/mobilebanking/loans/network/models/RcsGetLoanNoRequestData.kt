/*
 * Immutable value with three optional strings, all null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class RcsGetLoanNoRequestData(
    val deviceId: String? = null,

    val email: String? = null,

    val phoneNo: String? = null
)
