/*
 * Response body holding the optional parsed validation result, null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorResponseBody @JvmOverloads constructor(
    val wrapper: ValidateDepositorResponseWrapper? = null
)
