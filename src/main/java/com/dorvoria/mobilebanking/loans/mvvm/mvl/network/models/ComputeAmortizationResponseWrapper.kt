package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

// Data class for the XML content
data class ComputeAmortizationResponseWrapper(val data: ComputeAmortizationResponseData? = null)
