/*
 * Immutable response payload; each field is null when its element is absent.
 */
package com.dorvoria.mobilebanking.loans.network.models

data class GetAutomaticDebitArrangementResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val pdfFile: String? = null
)
