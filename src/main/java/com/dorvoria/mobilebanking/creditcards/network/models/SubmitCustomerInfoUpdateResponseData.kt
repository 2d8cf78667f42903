/*
 * Holds the update result: error code, message and reference number, all nullable.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

data class SubmitCustomerInfoUpdateResponseData(
    val errCode: String? = "",

    val errMsg: String? = "",

    val refNo: String? = null
)
