/*
 * Holds the two text fields of a validateCompanyCode request; both may be null.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class ValidateCompanyCodeRequestData(
    val deviceId: String? = null,
    val companyCode: String? = null
)
