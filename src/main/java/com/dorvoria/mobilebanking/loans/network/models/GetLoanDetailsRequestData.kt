/*
 * Request payload holding the device id and application number, both optional.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetLoanDetailsRequestData (
    val deviceId: String?=null,
    val applicationNo: String?=null
)
