package com.dorvoria.mobilebanking.loans.network.models

// Result fields of the HR login response; read by MobileHrLoginResponseData$$TypeAdapter.
data class MobileHrLoginResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val name: String? = null,
    val sessionID: String? = null,
    val role: String? = null,
    val count: String? = null
)
