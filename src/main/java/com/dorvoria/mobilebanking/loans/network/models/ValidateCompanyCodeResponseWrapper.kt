package com.dorvoria.mobilebanking.loans.network.models

/**
 * Wrapper for the return element in validateCompanyCode response
 */
data class ValidateCompanyCodeResponseWrapper(
    val data: ValidateCompanyCodeResponseData? = null
)
