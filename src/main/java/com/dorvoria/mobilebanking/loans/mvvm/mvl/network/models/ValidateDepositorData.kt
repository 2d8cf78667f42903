/*
 * Three optional depositor fields, each defaulting to null, carried in a validation request.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorData(
    val accountNo: String? = null,
    val lastName: String? = null,
    val firstName: String? = null
)
