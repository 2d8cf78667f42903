package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

// Data class for the SOAP body
data class ComputeDownpaymentBody(val data: ComputeDownpaymentData? = null)
