package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * SOAP body holding the validate depositor data
 */
data class ValidateDepositorBody(
    val data: ValidateDepositorData? = null
)
