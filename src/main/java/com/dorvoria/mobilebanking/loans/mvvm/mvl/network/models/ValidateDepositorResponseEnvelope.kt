/*
 * Holds the optional parsed body of the envelope, null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ValidateDepositorResponseEnvelope(
    val body: ValidateDepositorResponseBody? = null,
)
