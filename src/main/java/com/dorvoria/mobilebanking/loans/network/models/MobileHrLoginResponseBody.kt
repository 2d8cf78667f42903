package com.dorvoria.mobilebanking.loans.network.models

// SOAP body of the HR login response; read by MobileHrLoginResponseBody$$TypeAdapter.
data class MobileHrLoginResponseBody(
    val wrapper: MobileHrLoginResponseWrapper? = null
)
