/*
 * Holds the application records read from one wrapper element.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class HrApplicationWrapper (

	val application: List<HrApplication>? = null
)
