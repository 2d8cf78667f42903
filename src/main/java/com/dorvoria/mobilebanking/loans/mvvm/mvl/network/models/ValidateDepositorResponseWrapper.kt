/*
 * Holds the optional parsed content of the return child, null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorResponseWrapper(
    val data: ValidateDepositorResponseData? = null,
)
