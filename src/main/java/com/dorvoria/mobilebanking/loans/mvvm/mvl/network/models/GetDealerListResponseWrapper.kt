/*
 * Holds the data parsed from a dealer list response's return element; it is null if missing.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class GetDealerListResponseWrapper(
    val data: GetDealerListResponseData? = null
)
