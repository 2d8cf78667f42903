/*
 * Holds one loan application record as read from or written to XML; every field is an optional
 * string that defaults to null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class HrApplication (

	val applicationNo: String? = null,
	val dateCreated: String? = null,
	val dateModified: String? = null,
	val firstName: String? = null,
	val lastName: String? = null,
	val loanAmount: String? = null,
	val middleName: String? = null,
	val prodId: String? = null,
	val prodType: String? = null,
	val suffix: String? = null,
	val updatedBy: String? = null
)
