/*
 * Update application fields sent in a request, each optional and null by default.
 */
package com.dorvoria.mobilebanking.loans.mvvm.mvl.network.models

data class UpdateApplicationRequestData(
    val deviceId: String? = null,
    val applicationNo: String? = null,
    val action: String? = null,
    val remarks: String?=null
)
