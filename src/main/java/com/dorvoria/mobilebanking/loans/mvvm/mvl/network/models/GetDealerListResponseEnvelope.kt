/*
 * Holds the parsed SOAP body of a dealer list response; it is null when absent.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetDealerListResponseEnvelope(
    val body: GetDealerListResponseBody? = null
)
