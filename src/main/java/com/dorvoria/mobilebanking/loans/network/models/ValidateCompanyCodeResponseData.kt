package com.dorvoria.mobilebanking.loans.network.models

/**
 * Inner response data containing company details.
 */
data class ValidateCompanyCodeResponseData(
    val errCode: String? = null,

    val errMsg: String? = null,

    val name: String? = null,

    val productList: List<CompanyProduct>? = null
)
