/*
 * Outermost request object; a null body writes an empty envelope.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class ComputeAmortizationRequestEnvelope(
    val body: ComputeAmortizationBody? = null
)
