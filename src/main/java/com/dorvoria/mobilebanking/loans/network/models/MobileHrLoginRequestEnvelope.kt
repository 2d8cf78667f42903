package com.dorvoria.mobilebanking.loans.network.models

// SOAP envelope of the HR login request; written by MobileHrLoginRequestEnvelope$$TypeAdapter.
data class MobileHrLoginRequestEnvelope(
    val body: MobileHrLoginRequestBody? = null
)
