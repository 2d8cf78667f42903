/*
 * Immutable request payload with three optional text fields, all null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetApplicationStatusRequestData(
    val deviceId: String? = null,
    val loanApplicationNo: String? = null,
    val name: String? = null
)
