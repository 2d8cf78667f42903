/*
 * Holds the errCode, errMsg and pdfFile strings, each null when absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetDisclosureStatementResponseData(
    val errCode: String? = null,

    val errMsg: String? = null,

    val pdfFile: String? = null
)
