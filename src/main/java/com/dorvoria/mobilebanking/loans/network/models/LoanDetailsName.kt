/*
 * Immutable holder of a name's four optional text parts, all null by default.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class LoanDetailsName(
    val firstName: String? = null,
    val lastName: String? = null,
    val middleName: String? = null,
    val suffix: String? = null,
)
