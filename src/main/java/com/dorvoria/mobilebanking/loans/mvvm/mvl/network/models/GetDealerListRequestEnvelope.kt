package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

/**
 * SOAP request
 */
data class GetDealerListRequestEnvelope(
    val body: GetDealerListBody? = null
)
