package com.dorvoria.mobilebanking.creditcards.network.models

/**
 *     <ns0:submitBuyEgiftResponse>
 */
data class SubmitBuyEgiftResponseWrapper(
        val data: SubmitBuyEgiftResponseData? = null
)
