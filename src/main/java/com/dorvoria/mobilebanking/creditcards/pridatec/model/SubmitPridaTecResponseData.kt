/*
 * Holds the three optional text values read from a response data element.
 */
package com.dorvoria.mobilebanking.creditcards.pridatec.model

data class SubmitPridaTecResponseData(
    val errCode: String? = null,
    val errMsg: String? = null,
    val refno: String? = null
)
