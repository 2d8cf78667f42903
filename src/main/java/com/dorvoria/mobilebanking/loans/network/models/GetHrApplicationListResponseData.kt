/*
 * Result fields of the list call, each null when absent from the XML.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetHrApplicationListResponseData (
    val errCode: String? = null,
    val errMsg: String? = null,
    val applicationList: List<HrApplication>? = null
)
