package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * SOAP envelope wrapper.
 */
data class GetTitleListResponseEnvelope(
    val body: GetTitleListResponseBody? = null
)
