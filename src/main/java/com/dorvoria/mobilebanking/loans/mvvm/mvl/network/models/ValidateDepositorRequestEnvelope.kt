/*
 * Envelope wrapping one optional request body, null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorRequestEnvelope @JvmOverloads constructor(
    val body: ValidateDepositorBody? = null
)
