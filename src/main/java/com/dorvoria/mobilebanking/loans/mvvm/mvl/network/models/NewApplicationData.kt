/*
 * Immutable record of device, company code and nested application details, all optional.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class NewApplicationData(
    val deviceId: String? = null,
    val companyCode: String? = null,
    val appDetails: NewApplicationDetails? = null,
)
