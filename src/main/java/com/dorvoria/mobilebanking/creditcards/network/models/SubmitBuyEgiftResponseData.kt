package com.dorvoria.mobilebanking.creditcards.network.models

/**
 * Contents of the `<return>` element:
 *         <errCode/>
 *         <errMsg/>
 *         <refno/>
 */
data class SubmitBuyEgiftResponseData(
        val errCode: String? = "",
        val errMsg: String? = "",
        val refNo: String? = ""
)
