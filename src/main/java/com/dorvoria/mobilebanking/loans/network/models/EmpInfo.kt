/*
 * Immutable value holding eleven nullable string fields, each defaulting to null, so an instance
 * can be built with any subset set and the rest left empty.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class EmpInfo(
    val dateStarted: String? = null,
    val department: String? = null,
    val empDesc: String? = null,
    val empNo: String? = null,
    val allowance: String? = null,
    val deduction: String? = null,
    val overtime: String? = null,
    val salary: String? = null,
    val position: String? = null,
    val yearsInOperation: String? = null,
    val yearsOfService: String? = null
)
