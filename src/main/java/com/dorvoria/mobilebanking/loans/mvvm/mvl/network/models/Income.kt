/*
 * Holds four optional income values as strings, each null unless set.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Income(
    val allowance: String? = null,
    val deduction: String? = null,
    val overtime: String? = null,
    val salary: String? = null
)
