/*
 * Immutable record filled by EmpInfo$$TypeAdapter from XML. Every property is nullable and
 * defaults to null, so any element missing from the XML leaves its property null. All properties
 * except address and income hold raw, unparsed strings.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class EmpInfo(

	val address: Address? = null,

	val cifNo: String? = null,

	val dateStarted: String? = null,

	val department: String? = null,

	val empDesc: String? = null,

	val empNo: String? = null,

	val empSubType: String? = null,

	val empType: String? = null,

	val income: Income? = null,

	val level: String? = null,

	val masterListNo: String? = null,

	val name: String? = null,

	val nameOfVessel: String? = null,

	val position: String? = null,

	val principal: String? = null,

	val sourceOfIncome: String? = null,

	val typeOfVessel: String? = null,

	val yearsInOperation: String? = null,

	val yearsOfService: String? = null
)
