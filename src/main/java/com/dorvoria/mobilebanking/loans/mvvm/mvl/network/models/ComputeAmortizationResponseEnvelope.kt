package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

// Data class for the SOAP envelope
data class ComputeAmortizationResponseEnvelope(val body: ComputeAmortizationResponseBody? = null)
