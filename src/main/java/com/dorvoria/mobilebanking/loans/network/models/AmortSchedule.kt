/*
 * Immutable AmortSchedule record of eight nullable strings, each defaulting to null, filled from
 * XML by its type adapter.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class AmortSchedule(

    val amortAmount: String? = null,

    val dueDate: String? = null,

    val interest: String? = null,

    val loanBalance: String? = null,

    val principal: String? = null,

    val ilno: String? = null,

    val arAmount: String? = null,

    val userPayment: String? = null
)
