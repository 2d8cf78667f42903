/*
 * Maps GetTransactionHistoryByCardResponseWrapper to the ns0 response element, whose return child
 * holds the optional data.
 */
package com.dorvoria.mobilebanking.creditcards.network.models

import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "ns0:getTransactionHistoryByCardResponse")
data class GetTransactionHistoryByCardResponseWrapper(
    @Element(name = "return")
    val data: GetTransactionHistoryByCardResponseData? = null
)
