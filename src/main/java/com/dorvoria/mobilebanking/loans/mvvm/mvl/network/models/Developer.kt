/*
 * Immutable developer record; all four properties are nullable and default to null.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class Developer(
        val cifNo: String? = null,
        val developerId: String? = null,
        val developerName: String? = null,
        val downPayment: String? = null
)
